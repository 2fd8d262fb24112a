// Stand-in for w.a_2, an R8-renamed click-callback interface of an unidentified bundled library (not served here).
package w

interface a_2 {
    fun e()
}
