/*
 * Shows one page of a multi-page new-user guide hosted by GuideNewUserActivity, picking the image,
 * texts, highlighted option and button label from the page number in its arguments. The number
 * goes from newInstance into the argument bundle, is read lazily as pageIndex and exposed as page,
 * then drives initView's layout, the button's click and onResume's event logging. The activity's
 * pageFlags array is shared by every page so that each page logs its show events once. The
 * activity-scoped GuideAdViewModel is shared the same way. initView also starts the ad coroutine
 * on the fragment's lifecycle scope.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import anim.SlideAnim
import app.base.ActivityAwareFragment
import com.bumptech.glide.Glide
import databinding.FragmentGuideNewUserBinding
import flashlight.flashlightapp.ledlight.torch.R
import app.flashlight.core.EventSender
import ext.setDebouncedClick
import ext.setRoundBg
import app.guide.GuideAdViewModel
import app.guide.GuideInitAdCoroutine
import app.guide.UiActionDispatcher
import kotlinx.coroutines.launch
import app.logging.Logger

class GuideFragment : ActivityAwareFragment() {
    /**
     * Binds to the fragment's existing root view through requireView(), so it must only be
     * accessed once the view has been created.
     */
    val binding by viewBinding { fragment: Fragment ->
        FragmentGuideNewUserBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the host activity's ViewModelStore rather than this fragment's, so every guide
     * page in the same activity gets the same GuideAdViewModel instance.
     */
    val viewModel: GuideAdViewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory,
        ).get(GuideAdViewModel::class.java)
    }

    /**
     * Read from the view model once and cached, so later changes to guideShown are not seen by
     * this fragment instance.
     */
    private val guideEnabled: Boolean by lazy {
        viewModel.guideShown
    }
    /**
     * Falls back to 0 when there are no arguments, and 0 matches no content branch in initView.
     */
    private val pageIndex: Int by lazy { arguments?.getInt("page") ?: 0 }

    companion object {
        /**
         * Stores the page under the same key that pageIndex reads back, so a fragment recreated
         * from its arguments keeps its page.
         */
        fun newInstance(page: Int) = GuideFragment().apply {
            arguments = Bundle().apply {
                putInt("page", page)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume $page")

        val guideNewUserActivity = (mActivity as GuideNewUserActivity)

        // Pages are numbered from 1, so page 1 uses pageFlags[0] and page 4 uses pageFlags[3].
        val whichPage = page - 1

        // The flags live on the activity, so swiping back to a page already shown does not log its
        // show events again.
        if (!guideNewUserActivity.pageFlags[whichPage]) {
            // Only pages 1, 2 and 4 are tracked, and page 4 is reported under guide3. Page 3 falls
            // to the blank default.
            val prefix = when (page) {
                1 -> {
                    "guide1"
                }

                2 -> {
                    "guide2"
                }

                0 -> ""
                4 -> {
                    "guide3"
                }

                else -> {
                    ""
                }
            }

            // Returns before the flag is set, so an untracked page stays unflagged and is checked
            // again on every resume.
            if (prefix.isBlank()) return

            // Page 1 sends an extra named event on top of the constant and categorized events that
            // every tracked page sends.
            if (page == 1) {
                EventSender.logNamedEvent(mActivity, "guide1_show_first")
            }

            EventSender.logConstantEvent(mActivity, "${prefix}_show_first")

            EventSender.logEvent(
                mActivity,
                "guide",
                "${prefix}_show",
            )

            // Set only after all events are sent, which marks this page as logged for the life of
            // the activity.
            guideNewUserActivity.pageFlags[whichPage] = true
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_new_user
    override fun initView() {
        Logger.log("initView $page")

        binding.apply {
            // When guideShown is true, the title gets a larger size from a dimension resource, and
            // the title, description and option row get bigger bottom margins. Each edited params
            // object is passed back through setLayoutParams so that the new margin takes effect.
            if (guideEnabled) {
                tvPageTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.t_s_37))
                val textLp =
                    (tvPageTitle.layoutParams as ViewGroup.MarginLayoutParams)
                textLp.bottomMargin = resources.getDimension(R.dimen.h_64).toInt()

                tvPageTitle.setLayoutParams(textLp)
                val introLp =
                    (tvDescription.layoutParams as ViewGroup.MarginLayoutParams)
                introLp.bottomMargin = resources.getDimension(R.dimen.dp_100).toInt()
                tvDescription.setLayoutParams(introLp)

                val lastLp =
                    (llOptions.layoutParams as ViewGroup.MarginLayoutParams)
                lastLp.bottomMargin = resources.getDimension(R.dimen.dp_100).toInt()
                llOptions.setLayoutParams(lastLp)
            }

            // Debounced with a 600 ms window. goToPage receives this page's 1-based number.
            tvPositive.setDebouncedClick(600L) {
                (mActivity as GuideNewUserActivity).goToPage(page)
            }
            // Pages other than 1, 2 and 4 keep the layout's default image and texts.
            when (page) {
                1 -> {
                    // 第一页的内容
                    Glide.with(this@GuideFragment)
                        .load(R.drawable.ic_guide_f_fg)
                        .into(ivImage)

                    tvPageTitle.text = resources.getString(R.string.p_complete_tk)
                    tvDescription.text = resources.getString(R.string.comemo_execute_lg)
                    // The three option views act as a page indicator: the current page's option
                    // gets the cmd_mm accent and the other two a fixed grey.
                    tvOption1.setRoundBg {
                        setSolidColor(resources.getColor(R.color.cmd_mm, null))
                    }
                    tvOption2.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }
                    tvOption3.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }
                    tvPositive.text = resources.getString(R.string.gp_mem_dk)
                    // The title and description are offset by the same distance in opposite
                    // directions.
                    val moveDistance = SlideAnim.distance
                    tvPageTitle.setTranslationX(moveDistance)
                    tvDescription.setTranslationX(-moveDistance)
                    // On page 1 the button starts in the references_bb color and cannot be
                    // clicked. GuideCoroutine holds the reverse steps: the cmd_mm color, clickable
                    // again and pager swiping turned back on.
                    tvPositive.setTextColor(
                        resources.getColor(R.color.references_bb, null),
                    )
                    tvPositive.isClickable = false
                    // The action is posted on the title view to run 500 ms later, and it receives
                    // the binding and this fragment.
                    tvPageTitle.postDelayed(UiActionDispatcher(0, this, this@GuideFragment), 500L)
                }

                2 -> {
                    Glide.with(this@GuideFragment)
                        .load(R.drawable.ic_guide_s_fg)
                        .into(ivImage)

                    tvPageTitle.text = resources.getString(R.string.work_prefsize_ut)
                    tvDescription.text = resources.getString(R.string.close_manube)

                    tvOption1.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }
                    tvOption2.setRoundBg {
                        setSolidColor(resources.getColor(R.color.cmd_mm, null))
                    }
                    tvOption3.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }

                    tvPositive.text = resources.getString(R.string.gp_mem_dk)
                }

                4 -> {
                    Glide.with(this@GuideFragment)
                        .load(R.drawable.ic_guide_t_fg)
                        .into(ivImage)
                    tvPageTitle.text = resources.getString(R.string.in_messagemo_mn)
                    tvDescription.text = resources.getString(R.string.init_open_ft)

                    tvOption1.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }
                    tvOption2.setRoundBg {
                        setSolidColor(Color.parseColor("#4B4E5F"))
                    }
                    tvOption3.setRoundBg {
                        setSolidColor(resources.getColor(R.color.cmd_mm, null))
                    }

                    // The last page uses its own button label, while pages 1 and 2 share
                    // gp_mem_dk.
                    tvPositive.text = resources.getString(R.string.exit_message_kg)
                }
            }
        }

        // Runs on the fragment's lifecycleScope, so the ad coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(
            block = GuideInitAdCoroutine(
                fragment = this,
            ),
        )
    }

    /**
     * Read-only view of pageIndex, used by onResume, initView and the click handler.
     */
    val page: Int
        get() = pageIndex
}
