/*
 * Receives the user's like or dislike answer from a rating prompt. Each answer logs a first-time
 * event and a repeating event, both in a generic form and in a form tagged with source. A like
 * opens the store through PromptHelper.showStore. A dislike marks the rate prompt as shown in
 * AppSettings, then opens FeedbackActivity.
 */
package app.flashing

import android.app.Activity
import android.content.Intent
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity

class RateAskResultHandler(private val activity: Activity, private val source: String) : (Boolean) -> Unit {
    override fun invoke(isLike: Boolean) {
        if (isLike) {
            EventSender.logConstantEvent(activity, "rateAsk_like_first")
            EventSender.logEvent(activity, "rate", "rateAsk_like")
            EventSender.logConstantEvent(activity, "rateAsk_like_${source}_first")
            EventSender.logEvent(activity, "rate", "rateAsk_like_${source}")
            PromptHelper.showStore(activity, source)
        } else {
            EventSender.logConstantEvent(activity, "rateAsk_dislike_first")
            EventSender.logEvent(activity, "rate", "rateAsk_dislike")
            EventSender.logConstantEvent(activity, "rateAsk_dislike_${source}_first")
            EventSender.logEvent(activity, "rate", "rateAsk_dislike_${source}")
            AppSettings.markShowedRate4v1_2_0()
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }
}
