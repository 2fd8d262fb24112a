// Stand-in for X.c_2, an R8-renamed supplier interface of an unidentified bundled library (not served here).
package X

interface c_2 {
    interface a_2 {
        fun g(): Any?
    }
}
