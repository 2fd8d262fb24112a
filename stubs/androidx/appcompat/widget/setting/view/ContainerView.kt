// Stand-in for the sectioned settings-list view of a bundled settings widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ui.RowChangedListener
import ui.SettingsSection
import ui.row.RowDescriptor
import ui.row.RowView

class ContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField
    var c: MutableList<SettingsSection> = ArrayList()

    @JvmField
    var d: RowChangedListener? = null

    var sections: MutableList<SettingsSection>
        get() = c
        set(value) {
            c = value
        }

    var onChangedListener: RowChangedListener?
        get() = d
        set(value) {
            d = value
        }

    private var titleTypeface: Typeface? = null
    private var subTitleTypeface: Typeface? = null
    private var rightTextTypeface: Typeface? = null
    private var titleColor = 0
    private var titleSize = -1
    private var subTitleColor = 0
    private var subTitleSize = -1
    private var rightTextColor = 0
    private var rightTextSize = -1
    private var dividerColor = 0
    private var dividerMarginLeft = 0
    private var dividerMarginRight = 0

    init {
        orientation = VERTICAL
    }

    fun setTitleStyle(typeface: Typeface?) {
        titleTypeface = typeface
    }

    fun setSubTitleStyle(typeface: Typeface?) {
        subTitleTypeface = typeface
    }

    fun setRightTextStyle(typeface: Typeface?) {
        rightTextTypeface = typeface
    }

    fun setTitleColor(colorRes: Int) {
        titleColor = colorRes
    }

    fun setTitleSize(size: Int) {
        titleSize = size
    }

    fun setSubTitleColor(colorRes: Int) {
        subTitleColor = colorRes
    }

    fun setSubTitleSize(size: Int) {
        subTitleSize = size
    }

    fun setRightTextColor(colorRes: Int) {
        rightTextColor = colorRes
    }

    fun setRightTextSize(size: Int) {
        rightTextSize = size
    }

    fun setDividerColor(colorRes: Int) {
        dividerColor = colorRes
    }

    fun setDividerMarginLeft(margin: Int) {
        dividerMarginLeft = margin
    }

    fun setDividerMarginRight(margin: Int) {
        dividerMarginRight = margin
    }

    fun a(id: Int): RowDescriptor? = (findViewById<View>(id) as? RowView<*>)?.descriptor

    fun findRow(id: Int): RowDescriptor? = a(id)

    fun b() {
        removeAllViews()
        for (section in c) {
            for (row in section.rows) {
                val view = rowViewFactory?.invoke(context, row) ?: continue
                applyStyle(row)
                @Suppress("UNCHECKED_CAST")
                (view as RowView<RowDescriptor>).bind(row)
                view.setOnRowChangedListener(d)
                addView(view)
            }
        }
    }

    fun build() = b()

    fun c(id: Int, row: RowDescriptor) {
        val view = findViewById<View>(id) as? RowView<*> ?: return
        applyStyle(row)
        @Suppress("UNCHECKED_CAST")
        (view as RowView<RowDescriptor>).bind(row)
    }

    fun updateRow(id: Int, row: RowDescriptor) = c(id, row)

    private fun applyStyle(row: RowDescriptor) {
        if (row.primaryTypeface == null) row.primaryTypeface = titleTypeface
        if (row.secondaryTypeface == null) row.secondaryTypeface = subTitleTypeface
        if (row.selectedTypeface == null) row.selectedTypeface = rightTextTypeface
        if (row.primaryColor == 0 && titleColor != 0) row.primaryColor = context.getColor(titleColor)
        if (row.primaryTextSize == -1) row.primaryTextSize = titleSize
        if (row.secondaryColor == 0 && subTitleColor != 0) row.secondaryColor = context.getColor(subTitleColor)
        if (row.secondaryTextSize == -1) row.secondaryTextSize = subTitleSize
        if (row.tertiaryColor == 0 && rightTextColor != 0) row.tertiaryColor = context.getColor(rightTextColor)
        if (row.tertiaryTextSize == -1) row.tertiaryTextSize = rightTextSize
    }

    companion object {
        @JvmField
        var rowViewFactory: ((Context, RowDescriptor) -> RowView<*>?)? = null
    }
}
