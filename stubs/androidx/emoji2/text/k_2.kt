// Stand-in for androidx.emoji2.text.k_2, the R8-renamed FontRequestEmojiCompatConfig of androidx.emoji2 (not a dependency here; its loader fetches no font, so a load ends in the failure callback).
package androidx.emoji2.text

import android.content.Context
import android.net.Uri

class k_2 {
    class b_2(@JvmField val a: Context) {
        @JvmField
        val d = Any()

        @JvmField
        var h: LoaderCallback? = null

        fun d(): FontResult = FontResult(null, 1)

        fun b() {
            h = null
        }
    }

    class FontResult(@JvmField val a: Uri?, @JvmField val e: Int)

    interface LoaderCallback {
        fun b(metadataRepo: m_2)

        fun a(throwable: Throwable)
    }
}
