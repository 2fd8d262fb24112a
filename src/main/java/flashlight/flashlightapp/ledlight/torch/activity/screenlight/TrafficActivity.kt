/*
 * Shows the traffic screen. initView mirrors the back image for right-to-left languages, makes a
 * click on it close the activity, starts TrafficWorkingCoroutine as a lifecycle-scoped coroutine
 * and logs that the screen was shown. A nested factory builds the binding by looking up three
 * views in the root content view and throws if any of them is missing.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import app.ads.AdAppHelper
import android.widget.ImageView
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.screenlight.BaseActivity
import app.screenlight.TrafficWorkingCoroutine
import app.flashlight.core.EventSender
import app.viewbinding.ImageTripleBinding
import flashlight.flashlightapp.ledlight.torch.R
import ui.StatusBarUtils
import extensions.setDebouncedClickListener
import util.getRootContentView

class TrafficActivity : BaseActivity() {

    val binding: ImageTripleBinding by viewBinding(TrafficBindingFactory())
    /**
     * Starts as true; no code in this class changes it.
     */
    var isActive = true
    override fun getLayoutId(): Int {
        return R.layout.activity_traffic
    }

    override fun initView() {
        if (AdAppHelper.isRtlLanguage(this)) {
            binding.image1.rotation = 180f
        }
        // The back image closes the activity, with 600 passed as the debounce interval.
        setDebouncedClickListener(binding.image1, 600) {
            finish()
        }

        // The coroutine object, which is given this activity, is passed as the block itself, so it
        // runs only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated(TrafficWorkingCoroutine(this, null))
        EventSender.logConstantEvent(this, "straffic_show_first")
        EventSender.logEvent(this, "screen_light", "straffic_show")
    }


    private class TrafficBindingFactory : Function1<ComponentActivity, ImageTripleBinding> {
        override fun invoke(activity: ComponentActivity): ImageTripleBinding {
            val view = getRootContentView(activity)
            // id is updated before each lookup, so if ad, image1 or image2 is missing the message
            // names that one; for example, it names image2 when only image2 is absent.
            var id = R.id.ad
            val ad: ImageView? = ViewBindings.findChildViewById(view, id)
            if (ad != null) {
                id = R.id.image1
                val image1: ImageView? = ViewBindings.findChildViewById(view, id)
                if (image1 != null) {
                    id = R.id.image2
                    val image2: ImageView? = ViewBindings.findChildViewById(view, id)
                    if (image2 != null) {
                        // Only the root view needs the ConstraintLayout cast; the three children
                        // are passed as found.
                        return ImageTripleBinding(ad, image1, image2, view as ConstraintLayout)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun setupStatusBar() {
        // Named arguments make the false dark-theme flag explicit for both calls.
        StatusBarUtils.applyStatusBarStyle(isDarkTheme = false, context = this)
        StatusBarUtils.applyStatusBarInset(binding = binding.rootView, isDarkTheme = false)
    }
}
