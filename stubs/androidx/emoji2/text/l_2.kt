// Stand-in for androidx.emoji2.text.l_2, the R8-renamed MetadataListReader of androidx.emoji2 (not a dependency here; reads no emoji metadata).
package androidx.emoji2.text

import java.nio.ByteBuffer

object l_2 {
    @JvmStatic
    fun a(buffer: ByteBuffer): Any? = null
}
