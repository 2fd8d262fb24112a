// Stand-in for androidx.fragment.app.j_2, the R8-renamed Fragment of androidx.fragment (name not in the served library).
package androidx.fragment.app

open class j_2 : Fragment() {
    @JvmField
    var L: Boolean = true

    @JvmField
    var f_4: Any? = null

    @JvmField
    val S: a_3 = a_3()

    val x: j_2?
        get() = parentFragment as? j_2

    fun w(): Boolean = isHidden

    fun y(): Boolean = isVisible

    fun V(): FragmentActivity = requireActivity()

    class a_3 {
        @JvmField
        val g: b_3 = b_3()
    }

    class b_3 {
        fun b(value: Any?) {
        }
    }
}
