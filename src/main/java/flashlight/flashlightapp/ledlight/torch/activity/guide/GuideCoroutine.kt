/*
 * Undoes the disabled state of a guide page's positive button. It gives tvPositive the cmd_mm
 * color, makes it clickable and re-enables swiping on the host activity's view pager. The host
 * activity must be a GuideNewUserActivity, or the cast throws.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import databinding.FragmentGuideNewUserBinding
import flashlight.flashlightapp.ledlight.torch.R
import kotlinx.coroutines.CoroutineScope

class GuideCoroutine(
    private val binding: FragmentGuideNewUserBinding,
    private val fragment: GuideFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.tvPositive.setTextColor(
            fragment.resources.getColor(
                R.color.cmd_mm,
            ),
        )
        binding.tvPositive.setClickable(true)
        (fragment.mActivity as GuideNewUserActivity).binding.viewPager.isUserInputEnabled =
            true
    }
}
