package flashlight.flashlightapp.ledlight.view.round

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class DJRoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val roundBackground = GradientDrawable()

    init {
        (background as? ColorDrawable)?.let { roundBackground.setColor(it.color) }
        if (background == null || background is ColorDrawable) {
            background = roundBackground
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundBackground.cornerRadius = minOf(minOf(w, h) / 2f, 16f * resources.displayMetrics.density)
    }
}
