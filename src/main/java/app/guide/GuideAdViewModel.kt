/*
 * Holds the guide screen's ad state in a replaying shared flow that is fed from two sides.
 * loadBottomNativeAd runs handleAdBottomNative in viewModelScope. bottomNativeAdListener emits
 * LOADED or LOAD_FAILED when the loader reports back. The guideShown flag is read once at
 * construction from AbTestHelper, and it decides whether loading and failure events are logged.
 */
package app.guide

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.AbTestHelper
import ads.GuideBottomNativeAd
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideNewUserActivity
import app.ads.AdAppHelper
import app.ads.listener.AdEventCallback
import app.flashlight.core.EventSender
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

// ViewModel 管理广告状态
class GuideAdViewModel : ViewModel() {
    /**
     * replay = 1 lets a collector that subscribes late still receive the latest state; with
     * SUSPEND, emit waits instead of dropping values when a slow subscriber fills the buffer.
     */
    val adStateFlow = MutableSharedFlow<AdState>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND)
    val adStateReader: SharedFlow<AdState> = adStateFlow.asSharedFlow()


    val guideShown: Boolean

    init {
        AbTestHelper.abTestKeys
        AdAppHelper.getAppContext()
        // Assigned only here, so the logging decision stays fixed for the lifetime of this view
        // model.
        guideShown = AbTestHelper.hasAbTestValue()
    }

    val guideShowFlag: Boolean
        get() = guideShown

    val guideButtonInFlow: SharedFlow<AdState>
        get() = adStateReader

    fun loadBottomNativeAd(isNeedShow: Boolean, adLoader: GuideBottomNativeAd, activity: GuideNewUserActivity) {
        viewModelScope.launch {
            handleAdBottomNative(isNeedShow, adLoader, this@GuideAdViewModel, activity)
        }
    }

    //广告事件监听器
    val bottomNativeAdListener = object : AdEventCallback() {
        override fun onLoading(context: Context) {
            if (!guideShown) {
                // 上报loading事件
                EventSender.logConstantEvent(AdAppHelper.getAppContext(), "guide_nativecard_loading_first")
                EventSender.logEvent(AdAppHelper.getAppContext(), "guide", "guide_nativecard_loading")
            }
        }

        override fun onLoaded(context: Context) {
            // The callbacks are not suspend functions, so emitting is launched in viewModelScope
            // and is cancelled if the view model is cleared first.
            viewModelScope.launch {
                adStateFlow.emit(AdState.LOADED)
            }
        }

        // The state is emitted for every failure, but the failure events are logged only when
        // guideShown is false.
        override fun onFailed(errorLabel: String) {
            viewModelScope.launch {
                adStateFlow.emit(AdState.LOAD_FAILED)
            }

            // 上报failed事件
            if (!guideShown) {
                EventSender.logConstantEvent(AdAppHelper.getAppContext(), "guide_nativecard_failed_first")
                EventSender.logEvent(AdAppHelper.getAppContext(), "guide", "guide_nativecard_failed")
            }
        }
    }
}
