package flashlight.flashlightapp.ledlight.view.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DJRoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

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
