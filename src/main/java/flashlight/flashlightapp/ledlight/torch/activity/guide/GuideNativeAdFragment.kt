/*
 * Shows a full-screen native ad on a guide page and reveals a close image that moves the guide on.
 * initView registers adListener on GuideFnAd's shared listener list and also renders at once if an
 * ad is already loaded, so both an early and a late ad reach populateNativeAd. populateNativeAd
 * renders the ad, stretches its media view and then calls checkCloseBtn. The listener is removed
 * in onDestroyView, so an ad that loads later does not try to render into a destroyed view.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import app.ads.listener.AdEventCallback
import ads.AbTestHelper
import ads.GuideFnAd
import app.flashlight.core.EventSender
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.lifecycleScope
import app.base.ActivityAwareFragment
import click.debouncedClick
import com.google.android.gms.ads.nativead.MediaView
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.FragmentGuideNativeAdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import ui.ViewUtils

class GuideNativeAdFragment : ActivityAwareFragment() {

    val binding: FragmentGuideNativeAdBinding by viewBinding(FragmentGuideNativeAdBinding::bind)

    // Set from outside this fragment; the close button is only shown once it is true
    var isStarted = false

    /**
     * Runs on every load that GuideFnAd reports while this view exists, and renders into the
     * current binding.
     */
    private val adListener = object : AdEventCallback() {
        override fun onLoaded(activity: Context) {
            populateNativeAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GuideFnAd.listeners.remove(adListener)
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_native_ad

    override fun initView() {
        ViewUtils.setVisible(binding.root, false)

        // The host activity is cast to GuideNewUserActivity, so this fragment only works inside
        // that activity; a tap jumps to page 3 and logs a first-time event plus a general event.
        binding.image.debouncedClick(600L) {
            (requireActivity() as GuideNewUserActivity).goToPage(3)
            EventSender.logFirstEvent(attachedActivity, "guide_fsnative_close_first")
            EventSender.logEvent(attachedActivity, "guide", "guide_fsnative_close")
        }

        GuideFnAd.listeners.add(adListener)

        // Covers an ad that finished loading before this view existed, when onLoaded has already
        // fired.
        GuideFnAd.takeIf { it.isLoaded() }?.let {
            populateNativeAd()
        }
    }

    fun populateNativeAd() {
        GuideFnAd.show(
            requireActivity() as AppCompatActivity,
            binding.content.findViewById<ViewGroup>(R.id.ad)!!,
            AbTestHelper.hasAbTestValue()
        )

        // 设置mediaView的长宽为fill_parent
        try {
            // A missing container makes the !! throw; the catch logs it, and checkCloseBtn still
            // runs afterwards.
            binding.content.findViewById<LinearLayout>(R.id.mediaContainer)!!.apply {
                if (childCount > 0) {
                    // Only the first child is checked, and only when it is a MediaView.
                    getChildAt(0).let { child ->
                        if (child is MediaView) {
                            (child.layoutParams as LinearLayout.LayoutParams).apply {
                                width = LinearLayout.LayoutParams.MATCH_PARENT
                                height = LinearLayout.LayoutParams.MATCH_PARENT
                                child.layoutParams = this
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.e(e)
        }

        checkCloseBtn()
    }

    fun checkCloseBtn() {
        // All three must hold: isStarted true, ad loaded, image not yet visible; otherwise nothing
        // is scheduled.
        if (isStarted && GuideFnAd.isLoaded() && binding.image.visibility != View.VISIBLE) {
            // The coroutine belongs to the view lifecycle, so it is cancelled with the view. For
            // example, with isStarted true and an ad loaded at time 0, the image appears at about
            // 2 s.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                // The visibility is checked again because it may have changed during the delay.
                if (binding.image.visibility != View.VISIBLE) {
                    binding.image.visibility = View.VISIBLE
                }
            }
        }
    }
}
