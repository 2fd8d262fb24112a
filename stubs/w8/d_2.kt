// Stand-in for w8.d_2, the R8-renamed Continuation of kotlin.coroutines (not the real interface, whose context type differs).
package w8

interface d_2<in T> {
    val context: f_2
}
