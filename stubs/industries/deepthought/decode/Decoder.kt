// Stand-in for the publisher SDK's native Decoder (industries.deepthought, not served here): no native library, it decodes nothing.
package industries.deepthought.decode

import android.content.res.AssetManager

object Decoder {
    @JvmField
    val loadLibSuccess: Boolean = false

    @JvmField
    val a: Boolean = true

    @JvmStatic
    fun getAllJsonNative(assets: AssetManager, path: String): String? = null
}
