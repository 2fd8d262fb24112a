/*
 * Shows one page of the new-user guide. It picks the image, title, description, highlighted
 * indicator and button label from the page number stored in its arguments, and it reports the
 * page's first display as analytics events. The host activity, cast to GuideNewUserActivity, owns
 * the pageFlags array that records which pages were already reported, and its goToPage call
 * handles navigation. Instances should come from newInstance so that the "page" argument is
 * present.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import android.graphics.Color
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import app.base.ActivityAwareFragment
import app.flashlight.core.EventSender
import app.logging.Logger
import strings.StringBuilderUtils
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.FragmentGuideNewUserNoAdBinding
import ext.clickWithDebounce
import ext.setRoundBg
import com.bumptech.glide.Glide

class GuidePageFragment : ActivityAwareFragment() {

    /**
     * Read once on first use; if there are no arguments or no "page" key, the value is 0.
     */
    private val pageIndex by lazy { arguments?.getInt("page") ?: 0 }
    /**
     * Binds the view that already exists through requireView, so the binding is usable only once
     * the fragment's view has been created.
     */
    private val binding by viewBinding { fragment: GuidePageFragment ->
        FragmentGuideNewUserNoAdBinding.bind(fragment.requireView())
    }

    override fun onResume() {
        super.onResume()
        Logger.forest.log(StringBuilderUtils.concat(pageIndex, "onResume "))
        // pageFlags is zero-based while page numbers start at 1, so page 4 checks and sets slot 3.
        val index = pageIndex - 1
        val activity = getHostActivity() as GuideNewUserActivity
        // Each guide page reports its first display only once
        if (activity.pageFlags[index]) {
            return
        }
        // Only pages 1, 2 and 4 have event prefixes. For example, page 4 maps to "guide3" and
        // sends "guide3_show_first" and "guide3_show". Any other page returns at the blank check,
        // so it is neither logged nor flagged.
        val prefix = when (pageIndex) {
            1 -> "guide1"
            2 -> "guide2"
            4 -> "guide3"
            else -> ""
        }
        if (prefix.isBlank()) {
            return
        }
        // Page 1 also sends a named event in addition to the two events every reported page sends.
        if (pageIndex == 1) {
            EventSender.logNamedEvent(getHostActivity(), "guide1_show_first")
        }
        // The activity's flag is set only after all the events are sent, so a later resume of the
        // same page stops at the pageFlags check.
        EventSender.logConstantEvent(getHostActivity(), "${prefix}_show_first")
        EventSender.logEvent(getHostActivity(), "guide", "${prefix}_show")
        (getHostActivity() as GuideNewUserActivity).pageFlags[index] = true
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_new_user_no_ad

    override fun initView() {
        Logger.forest.log(StringBuilderUtils.concat(pageIndex, "initView "))
        // Each known page highlights its own indicator with current_indicator and gives the other
        // two the fixed parsed color. Only page 4 labels the button with guide_start instead of
        // guide_next. Any other page number leaves the views as laid out, but it still wires up
        // the button.
        when (pageIndex) {
            1 -> {
                Glide.with(this)
                    .load(R.drawable.ic_guide_f_fg)
                    .into(binding.ivGuide)
                val title = resources.getString(R.string.guide_title_light)
                binding.tvTitle.setText(title)
                val description = resources.getString(R.string.guide_description_light)
                binding.tvDescription.setText(description)
                binding.indicator1.setRoundBg { setBgColor(resources.getColor(R.color.current_indicator, null)) }
                binding.indicator2.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                binding.indicator3.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                val skipText = resources.getString(R.string.guide_next)
                binding.btnNext.setText(skipText)
            }
            2 -> {
                Glide.with(this)
                    .load(R.drawable.ic_guide_s_fg)
                    .into(binding.ivGuide)
                val title = resources.getString(R.string.guide_title_alert)
                binding.tvTitle.setText(title)
                val description = resources.getString(R.string.guide_description_alert)
                binding.tvDescription.setText(description)
                binding.indicator1.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                binding.indicator2.setRoundBg { setBgColor(resources.getColor(R.color.current_indicator, null)) }
                binding.indicator3.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                val skipText = resources.getString(R.string.guide_next)
                binding.btnNext.setText(skipText)
            }
            4 -> {
                Glide.with(this)
                    .load(R.drawable.ic_guide_t_fg)
                    .into(binding.ivGuide)
                val title = resources.getString(R.string.guide_title_screen)
                binding.tvTitle.setText(title)
                val description = resources.getString(R.string.guide_description_screen)
                binding.tvDescription.setText(description)
                binding.indicator1.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                binding.indicator2.setRoundBg { setBgColor(Color.parseColor("#4B4E5F")) }
                binding.indicator3.setRoundBg { setBgColor(resources.getColor(R.color.current_indicator, null)) }
                val skipText = resources.getString(R.string.guide_start)
                binding.btnNext.setText(skipText)
            }
        }
        // Taps within 600 ms of each other are ignored, and the page passes its own number so the
        // activity can decide where to go next.
        binding.btnNext.clickWithDebounce(600L) {
            val activity = getHostActivity() as GuideNewUserActivity
            activity.goToPage(pageIndex)
        }
    }

    companion object Factory {
        /**
         * The page number is stored under the same "page" key that pageIndex reads.
         */
        fun newInstance(pageIndex: Int): GuidePageFragment {
            val fragment = GuidePageFragment()
            val args = Bundle()
            args.putInt("page", pageIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
