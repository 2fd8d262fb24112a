package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import app.screenlight.BaseActivity

class FluidActivity : BaseActivity() {

    private var animator: ValueAnimator? = null

    override fun initViews(savedInstanceState: Bundle?) {
        val surface = View(this)
        setContentView(surface)
        val hsv = floatArrayOf(0f, 1f, 1f)
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 12000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                hsv[0] = it.animatedValue as Float
                surface.setBackgroundColor(Color.HSVToColor(hsv))
            }
            start()
        }
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }
}
