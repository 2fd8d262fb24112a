// Stand-in for inputmethod.InputContentInfo, the renamed InputContentInfoCompat of androidx.core (hands on to the platform InputContentInfo on API 25+).
package inputmethod

import android.content.ClipDescription
import android.net.Uri
import android.os.Build

class InputContentInfo(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val impl: Impl = Impl(contentUri, description, linkUri)

    class Impl(private val contentUri: Uri, @JvmField val description: ClipDescription, private val linkUri: Uri?) {
        private val platformInfo: Any? =
            if (Build.VERSION.SDK_INT >= 25) android.view.inputmethod.InputContentInfo(contentUri, description, linkUri) else null

        fun getContentUri(): Uri = contentUri

        fun getLinkUri(): Uri? = linkUri

        fun getInputContentInfo(): Any? = platformInfo

        fun requestPermission() {
            if (Build.VERSION.SDK_INT >= 25) (platformInfo as android.view.inputmethod.InputContentInfo).requestPermission()
        }
    }
}
