/*
 * Runs a four-page onboarding pager for new users, then hands off to MainActivity. Page index 2
 * holds a full-screen native ad, and that page is removed when the ad fails or when the view
 * model's guideShowFlag is set. Once it is removed, the pager has three pages and
 * isDynamicNativeEnabled turns false. Ad callbacks set autoAddNext when an ad is clicked, and
 * onResume reads it to move one page forward on return. The full-screen ad keeps its listeners in
 * the shared GuideFnAd.listeners list, which onDestroy clears.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import ads.GuideBottomNativeAd.DelegatingAdListener
import ads.GuideBottomNativeAd
import ads.GuideFnAd
import app.ads.listener.AdEventCallback
import app.AppContextHolder
import closebutton.CloseButtonChecker
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import app.logging.Logger
import security.SignatureGuard
import session.ActivityTracker
import ui.ScreenSetup
import util.PrefKeyBuilder
import ui.StatusBarUtils
import app.guide.GuideAdViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityGuideNewUserBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GuideNewUserActivity : BaseActivity() {

    val binding by viewBinding(
        ActivityGuideNewUserBinding::bind
    )

    val viewModel by viewModels<GuideAdViewModel>()

    val pageFlags = arrayOf(false, false, false, false)
    private val isFirstTime: Boolean

    /**
     * Runs during construction, before the activity has a base context, so the events are sent
     * through AppContextHolder rather than this. The config value picks one of three switch names
     * for the two events, and isFirstTime must be set here because the lazy page list reads it
     * later.
     */
    init {
        val guideType = AppConfig.getConfigString(PrefKeyBuilder.build("", ""), "")
        val switchName = if (guideType == "") {
            PrefKeyBuilder.build("", "")
        } else if (guideType == PrefKeyBuilder.build("", "")) {
            PrefKeyBuilder.build("", "")
        } else {
            PrefKeyBuilder.build("", "")
        }
        EventSender.logFirebaseEvent(AppContextHolder.getContext(), "Cswitch_" + switchName + "_first")
        EventSender.logFirebaseEvent(AppContextHolder.getContext(), PrefKeyBuilder.build("", ""), "Cswitch_" + switchName)
        isFirstTime = PrefKeyBuilder.build("", "") == guideType
    }

    /**
     * The ad is given a DelegatingAdListener built from itself, and onDestroy sets its
     * forwardListener to null before destroying it.
     */
    val bottomNativeAd = GuideBottomNativeAd().apply {
        listener = DelegatingAdListener(this)
    }

    val pageAdapter = PageAdapter()

    /**
     * Holds the index of the selected page, written by onPageSelected. The back, resume and swipe
     * logic all read it.
     */
    var lastPage = 0

    /**
     * Set by an ad click while guideShowFlag is false. onResume reads it once, resets it and
     * advances the pager.
     */
    private var autoAddNext = false

    private val fullNativeListener = object : AdEventCallback() {
        override fun onLoading(context: Context) {
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_fsnative_loading_first")
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_fsnative_loading")

        }
        // Unregisters itself from the shared list and drops the ad page only if all four pages are
        // still present, so a second failure does not remove a real guide page.
        override fun onFailed(message: String) {
            GuideFnAd.listeners.remove(this)
            if (pageAdapter.itemCount == 4) {
                pageAdapter.removePage(2)
            }
            val forest = Logger.forest
            forest.setTag("toastLog")
            forest.logVerbose("Full Native Load Failed")
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_fsnative_failed_first")
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_fsnative_failed")

        }
        // The click is recorded so that when the user returns, onResume moves past the current
        // page; this does not happen while guideShowFlag is set.
        override fun onClicked() {
            if (!viewModel.guideShowFlag) {
                autoAddNext = true
            }
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_fsnative_click_first")
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_fsnative_click")

        }

        override fun onImpression() {
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_fsnative_show_first")
            EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_fsnative_show")

        }
    }

    /**
     * Both callbacks do nothing while guideShowFlag is true; a click also arms the automatic page
     * advance on resume.
     */
    val bottomNativeAdListener = object : AdEventCallback() {
        override fun onClicked() {
            if (!viewModel.guideShowFlag) {
                autoAddNext = true
                EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_nativecard_click_first")
                EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_nativecard_click")

            }
        }
        override fun onImpression() {
            if (!viewModel.guideShowFlag) {
                EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide_nativecard_show_first")
                EventSender.logFirebaseEvent(this@GuideNewUserActivity, "guide", "guide_nativecard_show")

            }
        }
    }

    /**
     * Takes a target pager index rather than the current one: 1, 2 and 3 scroll smoothly to that
     * page, and 4 ends the guide by starting MainActivity and finishing. Any other value does
     * nothing.
     */
    fun goToPage(page: Int) {
        when (page) {
            1 -> {
                EventSender.logFirebaseEvent(this, "guide1_next_first")
                EventSender.logFirebaseEvent(this, "guide", "guide1_next")

                binding.pager.setCurrentItem(1, true)
            }
            2 -> {
                EventSender.logFirebaseEvent(this, "guide2_next_first")
                EventSender.logFirebaseEvent(this, "guide", "guide2_next")
                binding.pager.setCurrentItem(2, true)
            }
            3 -> {
                binding.pager.setCurrentItem(3, true)
            }
            4 -> {
                EventSender.logFirebaseEvent(this, "guide3_next_first")
                EventSender.logFirebaseEvent(this, "guide", "guide3_next")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The back event is logged only when the ad page still exists and is the selected page.
        if (pageAdapter.isDynamicNativeEnabled() && lastPage == 2) {
            EventSender.logFirebaseEvent(this, "guide_fsnative_back_first")
            EventSender.logFirebaseEvent(this, "guide", "guide_fsnative_back")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNativeAd.forwardListener = null
        bottomNativeAd.destroy(this)
        // GuideFnAd holds its listeners outside this activity, so they are cleared here before the
        // ad is destroyed, so that no callback reaches the destroyed activity.
        GuideFnAd.listeners.clear()
        GuideFnAd.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        // Compares part of the app signature with the expected value
        try {
            val signature = SignatureGuard.getSignature(this).substring(2289, 2320)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkedUntil = SignatureGuard.random.nextInt(0, actual.size / 2)
                var result = 134217728
                for (index in 0..checkedUntil) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        CloseButtonChecker.checkCloseBtn(this)
        Logger.forest.logVerbose("onResume")
        // When an ad click left the app, this moves one step on when the user returns. For
        // example, with four pages and lastPage 3 (itemCount - 1) it opens MainActivity; with
        // lastPage 1 it scrolls to page 2.
        if (autoAddNext) {
            autoAddNext = false
            if (lastPage == pageAdapter.itemCount - 1) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                binding.pager.setCurrentItem(lastPage + 1, true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_guide_new_user

    override fun initView(savedInstanceState: Bundle?) {
        ScreenSetup.apply(this)
        ActivityTracker.track(this)

        // A limit of 4 covers every page, so the ad fragment and the guide fragments are all
        // created up front and kept alive while swiping.
        binding.pager.offscreenPageLimit = 4
        binding.pager.adapter = pageAdapter
        // First-time users can't swipe on a fresh start, only use the buttons. After a restore,
        // swiping stays enabled.
        if (savedInstanceState == null && isFirstTime) {
            binding.pager.isUserInputEnabled = false
        }

        val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
            // Once a scroll settles and the ad page exists, swiping is locked on the ad page and
            // unlocked on every other page. This can also re-enable swiping that was turned off
            // above.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && pageAdapter.isDynamicNativeEnabled()) {
                    binding.pager.isUserInputEnabled = lastPage != 2
                }
            }

            override fun onPageSelected(position: Int) {
                lastPage = position
                if (pageAdapter.isDynamicNativeEnabled()) {
                    // Tells the ad fragment whether it is now the visible page, then asks it to
                    // repopulate its ad.
                    pageAdapter.pages[2].let {
                        if (it is GuideNativeAdFragment) {
                            it.isStarted = lastPage == 2
                            it.populateNativeAd()
                        }
                    }
                }

                if (pageAdapter.isDynamicNativeEnabled()) {
                    if (position == 2) {
                        binding.card.visibility = View.GONE

                    } else {
                        // Away from the ad page, the bottom card is shown only when the first
                        // value emitted by guideButtonInFlow has ordinal 1 or 2.
                        lifecycleScope.launch {
                            val buttonState = viewModel.guideButtonInFlow.first()
                            val ordinal = buttonState.ordinal
                            binding.card.visibility = if (ordinal == 1 || ordinal == 2) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
        binding.pager.registerOnPageChangeCallback(pagerCallback)
        // Runs after the callback is registered, so the initial selection also goes through
        // onPageSelected.
        binding.pager.setCurrentItem(lastPage, false)


        lifecycleScope.launch {
            GuideFnAd.preload(this@GuideNewUserActivity)
        }
        // The bottom card ad loads at once, while the full-screen ad is preloaded in a coroutine
        // tied to the activity's lifecycle.
        viewModel.loadBottomNativeAd(isFirstTime, bottomNativeAd, this)

        // With guideShowFlag set, the animation is hidden and the card and frame lose their corner
        // radius and margins, so the card lies flush with the frame's edges.
        if (viewModel.guideShowFlag) {
            binding.animation.visibility = View.GONE
            with(binding.card) {
                radius = 0F
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 0
                    marginEnd = 0
                    topMargin = 0
                    bottomMargin = 0
                }
            }

            binding.frame.layoutParams = (binding.frame.layoutParams as FrameLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                topMargin = 0
            }
        }

        val flutterShow =
            "flutter_" + if (viewModel.guideShowFlag) "true" else "false"
        EventSender.logFirebaseEvent(this, flutterShow + "_first")
        EventSender.logFirebaseEvent(this,"guide", flutterShow)

        // With guideShowFlag set, the ad page is dropped if still present. Otherwise the
        // full-screen listener is added and show is called only when isLoaded returns false.
        if (viewModel.guideShowFlag) {
            if (pageAdapter.itemCount == 4) {
                pageAdapter.removePage(2)
            }
        } else if (!GuideFnAd.isLoaded()){
            GuideFnAd.listeners.add(fullNativeListener)
            GuideFnAd.show(this)
        }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarTransparent(false, this)
    }

    inner class PageAdapter : FragmentStateAdapter(this@GuideNewUserActivity) {

        /**
         * Lazy, so it is built after the init block has set isFirstTime. Both variants put the ad
         * fragment at index 2 between three guide pages, numbered 1, 2 and 4.
         */
        val pages: MutableList<Fragment> by lazy {
            if (isFirstTime) {
                mutableListOf<Fragment>(
                    FirstTimeGuideFragment.newInstance(1),
                    FirstTimeGuideFragment.newInstance(2),
                    GuideNativeAdFragment(),
                    FirstTimeGuideFragment.newInstance(4)
                )
            } else {
                mutableListOf<Fragment>(
                    GuideFragment.newInstance(1),
                    GuideFragment.newInstance(2),
                    GuideNativeAdFragment(),
                    GuideFragment.newInstance(4)
                )
            }
        }

        override fun getItemCount() = pages.size
        override fun createFragment(position: Int) = pages[position]
        /**
         * Item ids come from the fragment instances' hash codes rather than positions, so after
         * removePage(2) the former page 3 keeps its id. ViewPager2 can then drop only the removed
         * fragment.
         */
        override fun getItemId(position: Int) = pages[position].hashCode().toLong()
        /**
         * Must agree with getItemId, so that ViewPager2 discards saved state for a fragment no
         * longer in the list.
         */
        override fun containsItem(itemId: Long) = pages.any { it.hashCode().toLong() == itemId }

        fun removePage(position: Int) {
            pages.removeAt(position)
            notifyItemRemoved(position)
        }

        /**
         * The ad page is the only page ever removed, so four pages means it is still present at
         * index 2.
         */
        fun isDynamicNativeEnabled() = pages.size == 4
    }

}
