/*
 * Counts the displayed number down once per second, then replaces the countdown text with a close
 * button that finishes the activity.
 */
package ads.revenue

import android.view.View
import app.ads.AdAppHelper
import app.utils.UpdateUtils
import app.viewbinding.NativeAdBinding
import flashlight.flashlightapp.ledlight.torch.ad.native_interstitial.NativeInterstitialActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun startCountdown(countdown: Ref.IntRef, binding: NativeAdBinding, activity: NativeInterstitialActivity) {

            val textView = binding.countdownText

                // Starting at 5, the text reads 4, 3, 2, 1 and then 0, one second apart, with the
                // first change after one second. A start at 0 or below shows the close control at
                // once.
                if (countdown.element > 0) {
                    delay(1000L)
                    while (true) {
                        countdown.element--
                        textView.text = countdown.element.toString()
                        if (countdown.element <= 0) {
                            break
                        }
                        delay(1000L)
                    }
                }
                textView.visibility = View.GONE
                binding.closeIcon.visibility = View.VISIBLE
                // Clicks are debounced by 600 ms. A close stamps the revenue and check times with
                // the current time, then notifies the ad and finishes the activity.
                UpdateUtils.onDebouncedClick(binding.closeButton, 600L) {
                    AdAppHelper.lastRevenueTime = System.currentTimeMillis()
                    AdAppHelper.lastCheckTime = System.currentTimeMillis()
                    activity.ad?.ad?.onClosed()
                    activity.finish()
                }
            }
