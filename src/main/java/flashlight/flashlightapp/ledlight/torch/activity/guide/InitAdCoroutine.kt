/*
 * Maps the guide activity's ad-state flow to the visibility of the bottom native ad area. run
 * suspends while it collects viewModel.adStateReader and passes each state to AdStateCollector.
 * The collector reads and writes the activity's bindings and fields directly, so it runs on a
 * coroutine that may touch views.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.guide.AdState

class InitAdCoroutine(private val activity: GuideNewUserActivity) {
    class AdStateCollector(private val activity: GuideNewUserActivity) :
        FlowCollector<AdState> {
        override suspend fun emit(value: AdState) {
            when (value) {
                AdState.LOADED -> {
                    val bottomAd = activity.bottomNativeAd

                    // If the ad reports it is not loaded, LOADED changes nothing, and the loading
                    // view keeps its last visibility.
                    if (bottomAd.isLoaded()) {
                        // The listener is attached before show, so events raised during showing
                        // reach the activity.
                        bottomAd.listener = activity.bottomNativeAdListener
                        bottomAd.show(activity, activity.binding.adContainer, true)
                        activity.binding.adLoadingView.visibility = View.GONE
                        activity.binding.bottomAdLayout.visibility = View.VISIBLE
                        // This overrides the line above. For example, with dynamic native enabled
                        // and lastPage 2, the layout ends up hidden even though the ad was shown.
                        if (activity.pageAdapter.isDynamicNativeEnabled() && activity.lastPage == 2) {
                            activity.binding.bottomAdLayout.visibility = View.GONE
                        }
                    }
                }

                AdState.LOADING -> {
                    // The loading view only appears while the guide has not been shown yet.
                    activity.binding.adLoadingView.visibility = if (activity.viewModel.guideShown) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                AdState.NOT_SHOW -> {
                    activity.binding.bottomAdLayout.visibility = View.GONE
                }

                else -> {
                    activity.binding.bottomAdLayout.visibility = View.GONE
                }
            }
        }

    }

    suspend fun run() {
        activity.viewModel.adStateReader.collect(AdStateCollector(activity))
    }
}
