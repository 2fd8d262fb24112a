/*
 * Shows the shake screen. While the activity is resumed it listens to the accelerometer, and each
 * reading whose total force exceeds 1.3 g stores a random color from eight fixed RGB triples in
 * shakeColor. A nested factory builds the view binding from the root content view. initView starts
 * a two-second fade of a text view, runs ShakeWorkingCoroutine on the Default dispatcher inside a
 * lifecycle-scoped coroutine, and logs that the screen was shown.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.ads.AdAppHelper
import app.alert.AlertRunnable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import android.widget.ImageView
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.screenlight.BaseActivity
import app.screenlight.ShakeWorkingCoroutine
import app.flashlight.core.EventSender
import app.viewbinding.RoundTextBinding
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView
import kotlin.math.sqrt
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.StatusBarUtils
import extensions.setDebouncedClickListener
import util.getRootContentView

class ShakeActivity : BaseActivity(), SensorEventListener, SensorEventListener2 {

    /**
     * Built lazily by ShakeBindingFactory, which throws if the ad or confirm view is missing from
     * the layout.
     */
    val binding: RoundTextBinding by viewBinding(ShakeBindingFactory())
    private val sensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }
    private val accelerometer by lazy {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }
    /**
     * Holds the last RGB triple picked by onSensorChanged; it starts as black and is replaced on
     * each strong enough reading.
     */
    var shakeColor = Triple(0, 0, 0)

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onFlushCompleted(sensor: Sensor?) {
    }

    /**
     * Unregistering here and registering again in onResume means sensor callbacks arrive only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(
            this,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }


    /**
     * A null event or a reading from another sensor type is ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val forceFactor: Float = SensorManager.GRAVITY_EARTH
            val threshold = 1.3f
            // Each axis is divided by standard gravity so the magnitude is in g: a phone at rest
            // reading (0, 0, 9.81) gives about 1.0 and changes nothing, while (14.7, 0, 0) gives
            // about 1.5, which is above the 1.3 threshold.
            val x = event.values[0] / forceFactor
            val y = event.values[1] / forceFactor
            val z = event.values[2] / forceFactor
            val accelerationSquareRoot = sqrt((x * x + y * y + z * z).toDouble())
            // A strong enough shake picks a new random color
            if (accelerationSquareRoot > threshold) {
                val shakeTime = System.currentTimeMillis()

                if (shakeTime - 50 < 0) {
                    return
                }
                // The range is inclusive, so Random.nextInt picks one of the eight values 0 to 7,
                // and each value matches a listed color.
                val matchedRange = 0..7
                when (Random.nextInt(matchedRange)) {
                    0 -> {
                        shakeColor = Triple(255, 30, 30)
                    }
                    1 -> {
                        shakeColor = Triple(255, 20, 120)
                    }
                    2 -> {
                        shakeColor = Triple(250, 50, 220)
                    }
                    3 -> {
                        shakeColor = Triple(20, 180, 250)
                    }
                    4 -> {
                        shakeColor = Triple(30, 240, 250)
                    }
                    5 -> {
                        shakeColor = Triple(20, 250, 20)
                    }
                    6 -> {
                        shakeColor = Triple(250, 240, 20)
                    }
                    7 -> {
                        shakeColor = Triple(250, 110, 30)
                    }
                    else -> {
                        shakeColor = Triple(0, 0, 0)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shake
    }

    override fun initView() {
        // In right-to-left languages the arrow is turned 180 degrees so it points the other way.
        if (AdAppHelper.isRtlLanguage(this)) {
            binding.viewArrowRight.rotation = 180f
        }
        setDebouncedClickListener(binding.viewArrowRight, 600L) {
            finish()
        }

        // launchWhenCreated runs this block only once the lifecycle is at least CREATED, and
        // suspends it while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated {
            // Fade out the text view, then hand over to the shake coroutine
            binding.textView3.animate().alpha(0f).setDuration(2000).withEndAction(AlertRunnable(binding, 1)).start()
            // The animation is started without waiting for it, so the fade and
            // ShakeWorkingCoroutine run at the same time; withContext moves the work onto the
            // Default dispatcher and returns when it finishes.
            withContext(Dispatchers.Default, ShakeWorkingCoroutine(this@ShakeActivity, null))
        }
        EventSender.logConstantEvent(this, "sshake_show_first")
        EventSender.logEvent(this, "screen_light", "sshake_show")
    }


    /**
     * Looks up the ad and confirm children in that order; id always holds the last one looked up,
     * so the exception names the view that was missing.
     */
    private class ShakeBindingFactory : Function1<ComponentActivity, RoundTextBinding> {
        override fun invoke(activity: ComponentActivity): RoundTextBinding {
            val view = getRootContentView(activity)
            var id = R.id.ad
            val ad: ImageView? = ViewBindings.findChildViewById(view, id)
            if (ad != null) {
                id = R.id.confirm
                val confirm: DJRoundTextView? = ViewBindings.findChildViewById(view, id)
                if (confirm != null) {
                    // The root view is cast to ConstraintLayout and passed as both the first and
                    // the last constructor argument.
                    val layout = view as ConstraintLayout
                    return RoundTextBinding(layout, ad, confirm, layout)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun setupStatusBar() {
        // Both status bar calls pass false as the dark-theme flag.
        StatusBarUtils.applyStatusBarStyle(false, this)
        StatusBarUtils.applyStatusBarInset(binding.rootView, false)
    }
}
