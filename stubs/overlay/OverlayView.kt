// Stand-in for overlay.OverlayView, a renamed overlay view of the InMobi SDK (not served here).
package overlay

import android.content.Context
import android.view.View

open class OverlayView(context: Context) : View(context)
