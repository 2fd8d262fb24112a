// Stand-in for viewcompat.ContentInfo, the renamed ContentInfoCompat of androidx.core (hands on to the real ContentInfoCompat).
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

class ContentInfo(@JvmField val compat: ContentInfoCompat) {
    interface Builder {
        fun setLinkUri(uri: Uri?)

        fun setExtras(extras: Bundle?)

        fun build(): ContentInfo
    }

    class Api31Builder(clip: ClipData, source: Int) : Builder {
        private val builder = ContentInfoCompat.Builder(clip, source)

        override fun setLinkUri(uri: Uri?) {
            builder.setLinkUri(uri)
        }

        override fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        override fun build(): ContentInfo = ContentInfo(builder.build())
    }

    class LegacyBuilder : Builder {
        lateinit var clip: ClipData
        var source: Int = 0
        private var linkUri: Uri? = null
        private var extras: Bundle? = null

        override fun setLinkUri(uri: Uri?) {
            linkUri = uri
        }

        override fun setExtras(extras: Bundle?) {
            this.extras = extras
        }

        /**
         * Unlike androidx's legacy builder, which takes the clip at construction, clip is set
         * afterwards here and build throws if it is unset.
         */
        override fun build(): ContentInfo =
            ContentInfo(ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build())
    }
}
