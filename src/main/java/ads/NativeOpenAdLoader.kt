/*
 * Singleton native ad manager that renders a full-card native ad, chooses its ad unit ID and
 * reports ad events. renderAd lets the base show fill the view, then adjusts the views inside it
 * and sets rendered. getAdUnitId picks the ID from a localized string map chosen by AdAppHelper's
 * initialization state. The listener set in init logs analytics events and forwards load,
 * placement and failure to the optional welcomeBackCallback.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import flashlight.flashlightapp.ledlight.torch.R
import app.ads.AdAppHelper
import app.ads.base.NativeCardAdManager
import app.ads.listener.AdEventCallback
import app.bubble.WelcomeBackCallback
import app.flashlight.core.EventSender
import app.logging.Logger
import app.util.AppUtils
import com.google.android.gms.ads.nativead.MediaView
import h2.NetworkUtils
import t7.AppConfig

@SuppressLint("StaticFieldLeak")
object NativeOpenAdLoader : NativeCardAdManager() {

    override val tag = "native_open_ad_2"

    override val layoutRes = R.layout.native_full_card

    override val bottomLayoutRes = R.layout.native_full_card

    init {
        viewType = 3
    }

    fun renderAd(activity: Activity, nativeView: ViewGroup) {
        // Base rendering runs first, and the lookups below act on the views inside nativeView
        // after it.
        show(activity, nativeView, false)

        try {

            // Any failed lookup or cast throws into the catch below, which logs it and skips the
            // remaining adjustments.
            val mediaContainer = nativeView.findViewById<LinearLayout>(R.id.media_container)!!
            // Only the first child is examined, and it is resized to fill the container only when
            // it is a MediaView.
            if (mediaContainer.childCount > 0) {
                val child = mediaContainer.getChildAt(0)
                if (child is MediaView) {
                    val params = child.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    child.layoutParams = params
                }
            }

            val advertiser = nativeView.findViewById<TextView>(R.id.ad_advertiser)!!

// Lấy chuỗi từ strings.xml
            val originalText = activity.getString(app.ads.R.string.hint_ads)

// Tách theo "|", join lại bằng 4 khoảng cách trắng giữa mỗi đoạn
            val hint = originalText
                .split("|")
                .map { it.trim() }
                .joinToString(separator = "\u00A0\u00A0|\u00A0\u00A0")

            // Tint every "|" separator
            val spanHint = SpannableString(hint)
            // For a resource "A | B" the hint becomes "A", two non-breaking spaces, "|", two more,
            // then "B", so the span tints only index 3; text without any '|' gets no span.
            hint.forEachIndexed { index, char ->
                if (char == '|') {
                    spanHint.setSpan(
                        ForegroundColorSpan(0x26000000),
                        index,
                        index + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            advertiser.text = spanHint

            // Right-to-left layouts turn this image by 180 degrees, and the check skips a
            // redundant set.
            if (AdAppHelper.isRtlLanguage(activity)) {
                val imgb_selection = nativeView.findViewById<ImageView>(R.id.imgb_selection)!!
                if (imgb_selection.rotation != 180f) {
                    imgb_selection.rotation = 180f
                }
            }
        } catch (e: Throwable) {
            Logger.forest.error(e)
        }

        // Set even when an adjustment above threw, because the catch only logs.
        rendered = true
    }

    /**
     * Offline yields an empty ID; otherwise the last value of the chosen localized map is used, or
     * a fixed ID when that map is empty.
     */
    override fun getAdUnitId(context: Context): String {
        val isInitialized = AdAppHelper.isInitialized
        val enabled = AppConfig.enabled
        return if (!NetworkUtils.isNetworkAvailable(context)) {
            ""
        } else if (isInitialized) {
            val keys = AppUtils.loadLocalizedStrings(context, "R_N_bHckS01_testC")
            // Which value counts as last follows the iteration order of the map that
            // loadLocalizedStrings returns.
            val values = ArrayList(keys.values)
            if (!values.isNullOrEmpty()) {
                values.last()
            } else {
                "ca-app-pub-0000000000000000/1111111111"
            }
        } else {
            val keys2 = AppUtils.loadLocalizedStrings(context, "R_N_bHck01_testC")
            val values2 = ArrayList(keys2.values)
            if (!values2.isNullOrEmpty()) {
                values2.last()
            } else {
                "ca-app-pub-0000000000000000/2222222222"
            }
        }
    }

    init {
        listener = object : AdEventCallback() {
            override fun onLoading(context: Context) {
                EventSender.logEventFirstIfEnabled(context, "openad_load_3")
            }

            override fun onLoaded(context: Context) {
                welcomeBackCallback?.onLoaded(context)
            }

            // Placement is forwarded for both outcomes, but the show event is logged only when an
            // ad was placed.
            override fun onViewPlaced(hasAd: Boolean) {
                welcomeBackCallback?.onViewPlaced(hasAd)
                if (hasAd)
                    EventSender.logEventFirstIfEnabled(AdAppHelper.getAppContext(), "openad_show_3")
            }

            override fun onImpression() {
            }

            override fun onClicked() {
                EventSender.logEventFirstIfEnabled(AdAppHelper.getAppContext(), "openad_click_3")
            }

            override fun onFailed(error: String) {
                welcomeBackCallback?.onFailed(error)
                EventSender.logEventFirstIfEnabled(AdAppHelper.getAppContext(), "openad_failed_3")
            }
        }
    }

    /**
     * Nothing here resets it to false after renderAd sets it.
     */
    var rendered: Boolean = false

    var welcomeBackCallback: WelcomeBackCallback? = null
}
