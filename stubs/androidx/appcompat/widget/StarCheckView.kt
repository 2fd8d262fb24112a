// Stand-in for androidx.appcompat.widget.StarCheckView, a star check view of a bundled rating widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

class StarCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var checked = false

    fun setCheck(check: Boolean) {
        checked = check
        isSelected = check
    }

    fun isCheck(): Boolean = checked
}
