/*
 * Turns the decision to show the guide's bottom native ad into an AdState on the view model's
 * shared flow: LOADED if already loaded, LOADING after starting a load, or NOT_SHOW.
 */
package app.guide

import ads.GuideBottomNativeAd
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideNewUserActivity

/**
 *  处理引导页底部广告加载逻辑，更新广告状态。
 */
suspend fun handleAdBottomNative(
    isNeedShow: Boolean, adLoader: GuideBottomNativeAd,
    guideAdViewModel: GuideAdViewModel, guideNewUserActivity: GuideNewUserActivity
) {
    val stateFlow = guideAdViewModel.adStateFlow
    if (isNeedShow) {
        // 要展示广告，检查广告加载状态
        if (adLoader.isLoaded()) {
            stateFlow.emit(AdState.LOADED)
        } else {
            // 监听广告状态，并加载广告。
            adLoader.setListener(guideAdViewModel.bottomNativeAdListener)
            adLoader.loadAd(guideNewUserActivity)
            stateFlow.emit(AdState.LOADING)
        }
    } else {
        stateFlow.emit(AdState.NOT_SHOW)
    }
}
