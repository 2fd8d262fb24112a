// Stand-in for A1.f_2, the R8-renamed WindowInsetsControllerCompat.Impl of androidx.core (name not in the served library).
package A1

open class f_2 {
    open fun z(types: Int) {
    }

    open fun L() {
    }
}
