package flashlight.flashlightapp.ledlight.torch.view.toggle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

class LabeledSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var on = false

    private var listener: OnToggledListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * context.resources.displayMetrics.scaledDensity
    }

    private val rect = RectF()

    private val colorOn = Color.parseColor("#FFB300")

    private val colorOff = Color.parseColor("#5A5A5A")

    init {
        isClickable = true
        setOnClickListener {
            setOn(!on)
            listener?.onSwitched(this, on)
        }
    }

    fun isOn(): Boolean = on

    fun setOn(on: Boolean) {
        this.on = on
        invalidate()
    }

    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        invalidate()
    }

    fun setOnToggledListener(listener: OnToggledListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((64 * density).toInt(), widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        val radius = h / 2f
        rect.set(0f, 0f, w, h)
        paint.color = if (on) colorOn else colorOff
        canvas.drawRoundRect(rect, radius, radius, paint)
        val inset = h * 0.1f
        val knob = radius - inset
        val cx = if (on) w - radius else radius
        paint.color = Color.WHITE
        canvas.drawCircle(cx, radius, knob, paint)
        textPaint.color = Color.WHITE
        val textX = if (on) (w - h) / 2f else h + (w - h) / 2f
        val textY = radius - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(if (on) "ON" else "OFF", textX, textY, textPaint)
    }

    fun interface OnToggledListener {
        fun onSwitched(toggleableView: LabeledSwitch, isOn: Boolean)
    }
}
