/*
 * Collects the ad state from the fragment's view model. For each state it sets the ad container's
 * height in pixels, chosen from the state's ordinal and from whether the guide has been shown.
 */
package app.guide

import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideFragment
import flows.ValueCollector

/**
 * Collects the ad state and adjusts the ad container height.
 */
class GuideInitAdCoroutine (
    val fragment: GuideFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adStateReader = fragment.viewModel.adStateReader
        val collector = GuideAdSizeEmitter(fragment)
        adStateReader.collect(collector)
    }

    class GuideAdSizeEmitter(val fragment: GuideFragment) : ValueCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Ordinal 1 gives 0 when the guide has been shown and the collapsed height otherwise.
            // Ordinal 2 gives the expanded height when the guide has been shown and the collapsed
            // height otherwise. Any other ordinal gives 0.
            val targetHeightPx = when ((value as AdState).ordinal) {
                1 -> if (fragment.viewModel.guideShown) 0 else fragment.resources.getDimension(R.dimen.ad_height_collapsed).toInt()
                2 -> if (fragment.viewModel.guideShown) fragment.resources.getDimension(R.dimen.ad_height_expand).toInt() else fragment.resources.getDimension(R.dimen.ad_height_collapsed).toInt()
                else -> 0
            }
            val adBanner = fragment.binding.adContainer
            val layoutParams = adBanner.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = targetHeightPx
            // Assigning layoutParams back, not just changing the height field, is what makes the
            // view lay itself out again with the new height.
            adBanner.layoutParams = layoutParams
        }
    }
}
