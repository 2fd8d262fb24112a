// Stand-in for androidx.fragment.app.P_2, the R8-renamed SpecialEffectsController of androidx.fragment (name not in the served library).
package androidx.fragment.app

open class P_2 {
    open class b_2 {
        open fun a() {
        }
    }
}
