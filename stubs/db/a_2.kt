// Stand-in for db.a_2, an R8-renamed callback interface of an unidentified bundled library (not served here).
package db

interface a_2 {
    fun c(p0: Any?)
}
