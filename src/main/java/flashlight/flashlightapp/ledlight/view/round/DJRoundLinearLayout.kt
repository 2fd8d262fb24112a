package flashlight.flashlightapp.ledlight.view.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

class DJRoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val roundBackground = GradientDrawable()

    fun setBgColor(color: Int) {
        roundBackground.setColor(color)
        background = roundBackground
    }

    fun setRadius(radius: Float) {
        roundBackground.cornerRadius = radius
        background = roundBackground
    }
}
