// Stand-in for ExoPlayer's DefaultRenderersFactory, renamed (as bundled in AppLovin; not served here).
package player

import android.content.Context

open class RenderersFactory(val context: Context)
