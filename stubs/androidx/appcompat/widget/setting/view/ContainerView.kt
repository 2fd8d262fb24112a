// Stand-in for androidx.appcompat.widget.setting.view.ContainerView, the sectioned settings-list view of a bundled settings widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import setting.TextRowDescriptor
import ui.ActionRowDescriptor
import ui.RowChangedListener
import ui.SettingsSection
import ui.ToggleRowDescriptor
import ui.row.RowDescriptor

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
    private var titleSize = 16
    private var subTitleColor = 0
    private var subTitleSize = 14
    private var rightTextColor = 0
    private var rightTextSize = 14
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

    fun a(id: Int): RowDescriptor? = c.firstNotNullOfOrNull { section -> section.rows.firstOrNull { it.type == id } }

    fun findRow(id: Int): RowDescriptor? = a(id)

    fun b() {
        removeAllViews()
        for (section in c) {
            section.rows.forEachIndexed { index, row ->
                if (index > 0) addView(divider())
                addView(rowView(row))
            }
        }
    }

    fun build() = b()

    fun c(id: Int, row: RowDescriptor) {
        for (section in c) {
            val index = section.rows.indexOfFirst { it.type == id }
            if (index >= 0) section.rows[index] = row
        }
        b()
    }

    fun updateRow(id: Int, row: RowDescriptor) = c(id, row)

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun divider(): View = View(context).apply {
        if (dividerColor != 0) setBackgroundColor(context.getColor(dividerColor))
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1).apply {
            leftMargin = dp(dividerMarginLeft)
            rightMargin = dp(dividerMarginRight)
        }
    }

    private fun text(value: CharSequence?, typeface: Typeface?, colorRes: Int, size: Int): TextView =
        TextView(context).apply {
            text = value
            if (typeface != null) this.typeface = typeface
            if (colorRes != 0) setTextColor(context.getColor(colorRes))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }

    private fun string(resId: Int): String? = if (resId != 0) context.getString(resId) else null

    private fun rowView(row: RowDescriptor): View {
        val line = LinearLayout(context)
        line.orientation = HORIZONTAL
        line.gravity = Gravity.CENTER_VERTICAL
        line.minimumHeight = dp(52)
        line.setPadding(dp(16), dp(8), dp(16), dp(8))
        if (row.type != 0) line.id = row.type
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        line.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        when (row) {
            is ToggleRowDescriptor -> {
                texts.addView(text(string(row.title), titleTypeface, titleColor, titleSize))
                string(row.summary)?.let { texts.addView(text(it, subTitleTypeface, subTitleColor, subTitleSize)) }
                val switch = SwitchCompat(context)
                switch.isChecked = row.checked
                switch.isClickable = false
                line.addView(switch)
                line.setOnClickListener {
                    d?.onToggleChanged(row.id, row.checked)
                    d?.onRowToggled(row.id, row.checked)
                }
            }
            is ActionRowDescriptor -> {
                texts.addView(text(row.text ?: string(row.title), titleTypeface, titleColor, titleSize))
                string(row.summary)?.let { texts.addView(text(it, subTitleTypeface, subTitleColor, subTitleSize)) }
                row.rightTitle?.let { line.addView(text(it, rightTextTypeface, rightTextColor, rightTextSize)) }
                if (row.arrowResId != 0) line.addView(ImageView(context).apply { setImageResource(row.arrowResId) })
                line.setOnClickListener {
                    row.callbackListener?.onRowClick(row.id)
                    d?.onRowClicked(row.id)
                    d?.onItemClicked(row.id)
                }
            }
            is TextRowDescriptor -> {
                texts.addView(text(row.title, titleTypeface, if (row.rowTextColorId != 0) row.rowTextColorId else titleColor,
                    if (row.rowTextSize > 0) row.rowTextSize else titleSize))
            }
            is NormalRowDescriptor -> {
                texts.addView(text(string(row.titleRes), titleTypeface, titleColor, titleSize))
                row.r?.let { line.addView(text(it, rightTextTypeface, rightTextColor, rightTextSize)) }
                line.setOnClickListener {
                    d?.onRowClicked(row.id)
                    d?.onItemClicked(row.id)
                }
            }
        }
        return line
    }
}
