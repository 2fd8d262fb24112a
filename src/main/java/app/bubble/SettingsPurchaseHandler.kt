/*
 * Reacts to support-check and remove-ads purchase results on the settings screen with Pudding
 * notices, event logging and background work. A support result with code 1 shows a warning at
 * once. Any other code starts an asynchronous check whose error listener shows the same kind of
 * warning. A remove-ads purchase logs events, shows a notice and refreshes the menu. It then
 * reports the first purchase on an IO coroutine and saves the record.
 */
package app.bubble

import com.android.billingclient.api.Purchase
import com.zcy.pudding.Pudding

import app.feature.SupportResult
import app.flashlight.core.EventSender
import app.flashlight.core.IapEventReporter
import app.listener.ErrorListener
import app.logging.Logger
import app.products.ProductIds
import app.support.SupportCheckTask
import app.support.SupportChecker

import billing.PurchaseStore

import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.NoSuchElementException

class SettingsPurchaseHandler(@JvmField val activity: SettingsActivity) {

    fun handleSupportCheck(result: SupportResult) {
        if (result.code == 1) {
            Pudding.e(
                Pudding.a_2.a(activity) {
                    setWarningStyle()
                    setTitle(2131952109)
                }
            )
        } else {
            val checker = SupportChecker.instance()
            val settingsActivity = activity
            val listener = object : ErrorListener {
                override fun onError(error: String) {
                    Pudding.e(
                        Pudding.a_2.a(settingsActivity) {
                            setWarningStyle()
                            setText(2131952109)
                        }
                    )
                }
            }
            // Logging and submitting the task happen while holding the checker's monitor, so they
            // cannot interleave with other code synchronizing on the same instance.
            synchronized(checker) {
                val applicationContext = settingsActivity.applicationContext
                SupportChecker.log(applicationContext, "checkSupportFeature:fff")
                checker.execute(applicationContext, SupportCheckTask(checker, listener, applicationContext))
            }
        }
    }

    fun onRemoveAdsPurchased(list: List<Purchase>?) {
        val settingsActivity = activity
        EventSender.logConstantEvent(settingsActivity, "remove_ad_success_first")
        EventSender.logEvent(settingsActivity, "setting", "remove_ad_success")
        Pudding.e(
            Pudding.a_2.a(settingsActivity) {
                setIcon(2131165669)
                setTitle(2131952229)
            }
        )
        settingsActivity.updateRemoveAdsMenu()
        // A null list skips reporting and saving, but the notice and menu update above still
        // happen.
        if (list != null) {
            try {
                GlobalScope.launch(Dispatchers.IO) {
                    // With no purchases the coroutine stops here, before any report is sent.
                    if (list.isEmpty()) throw NoSuchElementException("List is empty.")
                    val purchase = list[0]
                    val detail = PurchaseStore.skuDetailCache["flashlight.flashlightapp.ledlight.torch.removeads"]
                    val applicationContext = settingsActivity.applicationContext
                    IapEventReporter.report(purchase, detail, applicationContext)
                }
                // This save runs on the calling thread right after launch returns, without waiting
                // for the report.
                settingsActivity.savePurchaseRecord(ProductIds.skus[0], list)
            } catch (th: Throwable) {
                Logger.forest.error(th)
            }
        }
    }
}
