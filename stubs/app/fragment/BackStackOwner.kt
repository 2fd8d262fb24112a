// Stand-in for app.fragment.BackStackOwner, a renamed fragment-visibility interface of a Fragmentation-style library (not served here).
package app.fragment

import app.state.BackStackController

interface BackStackOwner {
    fun getDelegate(): Delegate

    fun isBackStackVisible(): Boolean

    interface Delegate {
        fun getController(): BackStackController
    }
}
