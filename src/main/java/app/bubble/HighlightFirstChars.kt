/*
 * Colors the first count characters; count is clamped, so 10 on a 4-character text colors all 4.
 */
package app.bubble

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import flashlight.flashlightapp.ledlight.torch.R

fun TextView.highlightFirstChars(count: Int) {
    // Rebuilding from the plain string drops any spans the text already had.
    val plain = text.toString()
    val spannable = SpannableString(plain)
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(R.color.color_E1B335)),
        0,
        count.coerceIn(0, plain.length),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable
}
