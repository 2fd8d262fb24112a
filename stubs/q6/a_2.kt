// Stand-in for q6.a_2, an R8-renamed dialog type of a bundled snackbar library (not served here).
package q6

interface a_2 {
    fun setIcon(resId: Int)

    fun setTitle(resId: Int)
}
