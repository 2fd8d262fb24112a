/*
 * Another multi-callback adapter: each instance holds a target and a kind, and every interface
 * method casts target to the type it needs and delegates to it. It covers a display refresh-rate
 * handler, directory path lookups, metadata and event forwarding, task bridging, and a settings
 * handler that builds and shows the subscription dialog using prices from
 * PurchaseStore.skuDetailCache. Kind selects a branch only in invoke and the two-argument a.
 * Target and kind must suit the method that will be called, or a ClassCastException follows.
 */
package app.bubble

import ads.SplashAdEmptyAction
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import com.my.target.bb
import com.my.target.c3_2
import com.my.target.c7_2
import com.my.target.db
import com.my.target.f7_2
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.w2_2
import com.my.target.w7_2
import app.common.PrefKeyBuilder
import app.dialog2.BackKeyListener
import app.dialog2.CloseClickListener
import app.dialog2.DialogHolder
import app.dialog2.PurchaseClickListener
import app.flashlight.core.EventSender
import app.util.DisplayUtils
import billing.PurchaseStore
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber
import flashlight.flashlightapp.ledlight.torch.R

class DispatchingCallback(
    val target: Any?,
    val kind: Int
) : w.a_2,
    E0.m_2.a_2,
    E0.m_2.b_2,
    r5.d_2,
    db.a_2,
    c7_2.b_2,
    w7_2.a_2,
    l8.b_2.d_2,
    l8.b_2.c_2,
    com.my.target.l_2.b_2,
    Continuation<Any?, Any?> {

    /**
     * Discards eventTime and stores list as the target with kind 4, which takes the else branch of
     * invoke.
     */
    constructor(eventTime: J0.b_2.a_2, list: List<*>?) : this(list, 4)

    override fun a() {
        (this.target as w2_2).h()
    }

    fun onDisplayChanged(display: Display?) {
        val helper = this.target as W0.h_2
        if (display != null) {
            // Frame duration in nanoseconds from the refresh rate: 60 Hz gives 1,000,000,000 / 60
            // = 16,666,666. Field l is 80% of that in integer math, multiplying before dividing:
            // 16,666,666 × 80 / 100 = 13,333,332.
            helper.k = (1.0E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            E0.n_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed negative value instead of a
            // derived duration.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun c(p0: Any?) {
        this.target as SplashAdEmptyAction
    }

    override fun d(activityHolder: r5.r_2): Any? =
        RemoteConfigRegistrar.a(this.target as r5.q_2, activityHolder)

    /**
     * Builds, shows and stores the bottom subscription dialog; every click and key listener
     * receives either the holder made from the activity, the dialog or the activity.
     */
    override fun e() {
        val activity = this.target as SettingsActivity
        val activityHolder = flashlight.flashlightapp.ledlight.torch.activity.SettingsActivityHolder(activity)
        val dialog = Dialog(activity, R.style.PurchaseDialog)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_subscription, null)
        val tvPriceMonth = view.findViewById<TextView>(R.id.tv_month_price)!!
        val monthKey = PrefKeyBuilder.build("", "")
        // Looks up cached product details by key; a missing entry or an empty price falls back to
        // a built default string.
        val monthDetail = PurchaseStore.skuDetailCache[monthKey]
        var monthPrice = monthDetail?.price
        if (monthPrice.isNullOrEmpty()) {
            monthPrice = PrefKeyBuilder.build("", "")
        }
        tvPriceMonth.text = monthPrice
        val tvTotalPrice = view.findViewById<TextView>(R.id.tv_year_price)!!
        // Sets the paint flags to strike-through so the yearly figure reads as the crossed-out
        // full price.
        tvTotalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val yearKey = PrefKeyBuilder.build("", "")
        val yearDetail = PurchaseStore.skuDetailCache[yearKey]
        val yearText: String
        // With cached yearly details, the figure shown is micros divided by 0.6, rounded half-up
        // to two places: 5,990,000 micros gives 5.99 / 0.6 ≈ 9.9833, which becomes 9.98. The
        // division is done in float before the BigDecimal is made.
        if (yearDetail == null) {
            yearText = PrefKeyBuilder.build("", "")
        } else {
            // price before the 40% discount
            val fullPrice = BigDecimal((
                yearDetail.priceAmountMicros.toFloat() / 0.6F / 1000000L).toDouble()
            ).setScale(2, RoundingMode.HALF_UP)
            val rawPrice = yearDetail.price
            var currencySymbol: String
            if (rawPrice.isNullOrEmpty()) {
                currencySymbol = PrefKeyBuilder.build("", "")
            } else {
                // The currency prefix is everything before the first digit: "$5.99" gives "$", and
                // "US$ 5.99" gives "US$ ". A price that starts with a digit gives an empty prefix,
                // and one with no digit falls back to the default string.
                val len = rawPrice.length
                var i = 0
                while (true) {
                    if (i >= len) {
                        currencySymbol = PrefKeyBuilder.build("", "")
                        break
                    }
                    if (Character.isDigit(rawPrice[i])) {
                        currencySymbol = rawPrice.substring(0, i)
                        break
                    }
                    i++
                }
            }
            // toPlainString avoids exponent notation, so "$" plus 9.98 shows "$9.98".
            yearText = currencySymbol + fullPrice.toPlainString()
        }
        tvTotalPrice.text = yearText
        val tvDiscount = view.findViewById<TextView>(R.id.tv_discount)!!
        // The 40% label matches the 0.6 factor used for the full price, so the two must change
        // together.
        tvDiscount.text = activity.getString(R.string.save_discount, "40%")
        val tvPrivacy = view.findViewById<TextView>(R.id.tv_privacy_restore)!!
        tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Kind 3 of ActivityClickListener handles the privacy and restore link.
        tvPrivacy.setOnClickListener(ActivityClickListener(activityHolder, 3))
        val btnSubscribe = view.findViewById<ConstraintLayout>(R.id.btn_subscribe)!!
        btnSubscribe.setOnClickListener(PurchaseClickListener(activityHolder, dialog))
        val ivClose = view.findViewById<ImageView>(R.id.btn_close)!!
        ivClose.setOnClickListener(CloseClickListener(dialog, activity))
        dialog.setOnKeyListener(BackKeyListener(activity))
        dialog.setContentView(view)
        // The view's layout params are read only after setContentView has attached it; inflating
        // with a null parent leaves them unset.
        val lp = view.layoutParams
        val mlp = lp as ViewGroup.MarginLayoutParams
        // The dialog width is the screen width in pixels minus the value DisplayUtils.dpToPx
        // returns for 15, and the same amount is used as the bottom margin.
        mlp.width = activity.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(activity, 15f)
        val margin = DisplayUtils.dpToPx(activity, 15f)
        mlp.bottomMargin = margin
        view.layoutParams = lp
        val window = dialog.getWindow()
        // getWindow may return null; then the dialog shows without bottom gravity, the animation
        // or the transparent background.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.PurchaseDialog_Animation)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Failures while setting up the system bars are logged, and the dialog is still shown.
            try {
                b0.O_2.a(window, false)
                val decorView = window.getDecorView()
                val insetsCompat = b0.x(decorView)
                // Chooses the controller variant by SDK level: API 30 and above wraps the platform
                // insetsController and stores the window in f, API 26 to 29 uses a second variant,
                // and older levels use a third.
                val windowInsetsControllerCompat: A1.f_2 = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> b0.X_2(window.insetsController, insetsCompat).apply {
                        f = window
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> b0.W(window, insetsCompat)
                    else -> b0.V_2(window, insetsCompat)
                }
                windowInsetsControllerCompat.z(2)
                windowInsetsControllerCompat.L()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        dialog.show()
        // The shown dialog is kept in the static DialogHolder.dialog field, replacing whatever
        // that field held before.
        DialogHolder.dialog = dialog
        // Both analytics events are sent every time the dialog opens.
        EventSender.logConstantEvent(activity, "remove_ad_show_first")
        EventSender.logEvent(activity, "setting", "remove_ad_show")
    }

    /**
     * Reports the app's files directory path to snapshot as a one-element list, falling back to a
     * directory named files under the one returned by o8.a_2.a when filesDir is null.
     */
    override fun i(state: Any?, snapshot: l8.a_2) {
        val binder = this.target as n8.b_2
        var result: ArrayList<Any?> = ArrayList()
        try {
            val context: Context = binder.a
            val storageDir = context.filesDir
            result.add(0, (storageDir ?: File(o8.a_2.a(context), "files")).path)
        } catch (e: Throwable) {
            // Any failure replaces the list with the error form, so snapshot.c runs exactly once.
            result = n8.a_2.a(e)
        }
        snapshot.c(result)
    }

    override fun invoke(actualEntry: Any?) {
        // Kind 1 forwards target as the media metadata. Kind 3 reads J from the event's enclosing
        // object at call time, so the value current at dispatch is sent.
        when (this.kind) {
            1 -> {
                val entry = actualEntry as B0.B_2.c_2
                entry.onMediaMetadataChanged(this.target as B0.u_2)
            }
            3 -> {
                val stateEntry = actualEntry as B0.B_2.c_2
                val event = this.target as I0.z_2.b_2
                val owner = event.`this$0`
                val metadata = owner.J
                stateEntry.onMediaMetadataChanged(metadata)
            }
            else -> actualEntry as J0.b_2
        }
    }

    /**
     * Forwards the finished task's result or exception to the completion source in target without
     * overwriting a source that is already complete; it always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = this.target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            result.trySetResult(task.getResult())
        } else {
            val throwable = task.getException()
            if (throwable != null) {
                result.trySetException(throwable)
            }
        }
        return null
    }

    override fun a(word: com.my.target.q_2, arg: com.my.target.m_2) {
        // Kind 8 routes to the NativeAppwallAd helper and any other kind to the InstreamAudioAd
        // helper, with word cast to the matching subtype.
        when (this.kind) {
            8 -> NativeAppwallAd.a(this.target as NativeAppwallAd, word as f7_2, arg)
            else -> InstreamAudioAd.a(this.target as InstreamAudioAd, word as c3_2, arg)
        }
    }

    override fun a(z: Boolean) {
        (this.target as bb).a(z)
    }

    /**
     * Passes target's f field and the event flags, wrapped in B0.B_2.b_2, to the listener's
     * onEvents.
     */
    override fun a(actualEntry: Any?, eventFlags: B0.m_2) {
        (actualEntry as B0.B_2.c_2).onEvents(
            (this.target as I0.z_2).f,
            B0.B_2.b_2(eventFlags)
        )
    }
}
