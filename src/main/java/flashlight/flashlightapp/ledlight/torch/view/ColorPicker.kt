package flashlight.flashlightapp.ledlight.torch.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat

class ColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val gradientView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }

    private val markerView = MarkerView(context)

    val marker: View
        get() = markerView

    val indicator: View
        get() = marker

    private var listener: ((Int) -> Unit)? = null

    private var bitmap: Bitmap? = null

    init {
        addView(gradientView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(markerView, LayoutParams(size, size))
    }

    fun setGradientView(drawableRes: Int) {
        gradientView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        bitmap = null
    }

    fun setColorSelectedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    fun setMarkerVisible(visible: Boolean) {
        marker.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun showIndicator(visible: Boolean) {
        setMarkerVisible(visible)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val x = event.x.coerceIn(0f, width - 1f)
                val y = event.y.coerceIn(0f, height - 1f)
                val color = colorAt(x.toInt(), y.toInt())
                if (Color.alpha(color) == 0) return true
                markerView.x = x - markerView.width / 2f
                markerView.y = y - markerView.height / 2f
                setMarkerVisible(true)
                markerView.setColor(color)
                listener?.invoke(color)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun colorAt(x: Int, y: Int): Int {
        var bmp = bitmap
        if (bmp == null || bmp.width != width || bmp.height != height) {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            gradientView.draw(Canvas(bmp))
            bitmap = bmp
        }
        return bmp!!.getPixel(x.coerceIn(0, bmp.width - 1), y.coerceIn(0, bmp.height - 1))
    }

    private class MarkerView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var color = Color.WHITE

        fun setColor(color: Int) {
            this.color = color
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            val r = minOf(width, height) / 2f
            paint.style = Paint.Style.FILL
            paint.color = color
            canvas.drawCircle(width / 2f, height / 2f, r - 3f, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 3f
            paint.color = Color.WHITE
            canvas.drawCircle(width / 2f, height / 2f, r - 3f, paint)
        }
    }
}
