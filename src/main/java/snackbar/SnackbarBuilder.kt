package snackbar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SnackbarBuilder(context: Context) : FrameLayout(context) {
    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val textView = TextView(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        titleView.setTextColor(Color.WHITE)
        textView.setTextColor(Color.WHITE)
        titleView.visibility = GONE
        textView.visibility = GONE
        iconView.visibility = GONE
        column.addView(titleView)
        column.addView(textView)
        row.addView(iconView)
        row.addView(column)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setBackgroundColor(Color.parseColor("#323232"))
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
        iconView.visibility = VISIBLE
    }

    fun useDefaultIcon() {
        iconView.setImageResource(android.R.drawable.ic_dialog_info)
        iconView.visibility = VISIBLE
    }

    fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
        titleView.visibility = VISIBLE
    }

    fun setText(resId: Int) {
        setText(context.getString(resId))
    }

    fun setText(text: CharSequence) {
        textView.text = text
        textView.visibility = VISIBLE
    }

    fun setWarningStyle() {
        setBackgroundColor(Color.parseColor("#E8073D"))
    }
}
