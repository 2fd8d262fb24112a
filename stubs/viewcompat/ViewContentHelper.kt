// Stand-in for viewcompat.ViewContentHelper, the renamed ViewCompat content helper of androidx.core (hands on to ViewCompat.performReceiveContent).
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object ViewContentHelper {
    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfo): ContentInfo? =
        ViewCompat.performReceiveContent(view, payload.compat)?.let { ContentInfo(it) }
}
