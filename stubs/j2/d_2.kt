// Stand-in for j2.d_2, an R8-renamed task class of an unidentified bundled library (not served here).
package j2

class d_2 {
    companion object {
        @JvmStatic
        fun b(target: d_2) {
        }

        @JvmStatic
        fun c(target: d_2) {
        }
    }
}
