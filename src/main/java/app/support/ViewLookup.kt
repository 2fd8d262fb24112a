/*
 * Finds the first Toolbar under the root view it gets from an owner, searching depth first; a null
 * root gives null.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

class ViewLookup<T>(private val root: (T) -> View?) {
    fun find(owner: T): Toolbar? = root(owner)?.let { first(it) }

    private fun first(view: View): Toolbar? {
        // The root itself counts, and children are visited in index order, so a toolbar deep in an
        // earlier branch wins over a shallower one later in the tree.
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                first(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
