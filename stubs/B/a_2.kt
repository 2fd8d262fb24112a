// Stand-in for B.a_2, an R8-renamed callback interface of an unidentified bundled library (not served here).
package B

interface a_2 {
    fun b()
}
