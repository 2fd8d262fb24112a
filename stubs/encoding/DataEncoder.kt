// Stand-in for a renamed data encoder of Firebase/Glide internals (not served here).
package encoding

import java.io.File

interface DataEncoder {
    fun encode(o: Any?, file: File?, t: EncodeOptions?): Boolean
}
