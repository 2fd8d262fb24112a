// Stand-in for R3.b_2, an R8-renamed context callback interface of an unidentified bundled library (not served here).
package R3

import android.content.Context

interface b_2 {
    interface a_2 {
        fun a(context: Context)
    }
}
