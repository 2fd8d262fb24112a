/*
 * A layout that keeps its star views and selection state, starting with index -1 and no selection.
 */
package app.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.StarCheckView

class StarCheckGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField
    var stars: ArrayList<StarCheckView>? = null

    @JvmField
    var selectedIndex = -1

    @JvmField
    var hasSelection = false

    fun updateRange(from: Int, to: Int, checked: Boolean) {
        val list = stars ?: return
        // The range is inclusive and indices outside the list are skipped, so updateRange(0, 2,
        // true) checks the first three stars. If from is greater than to, nothing changes.
        for (i in from..to) {
            list.getOrNull(i)?.setCheck(checked)
        }
    }
}
