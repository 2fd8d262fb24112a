/*
 * Loads one native ad and renders it into a container that the caller supplies. show() builds an
 * AdLoader for the unit id from getAdUnitId and hands it to requestAd(), which attaches
 * NativeAdLoadListener, sets the native options and sends the request. nativeAd is the central
 * state: isLoaded() reports whether it is set, showAd() inflates layoutId into a NativeAdView
 * bound to it, and destroy() releases it. Until nativeAd is set, showAd() does nothing.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import app.ads.AdInitializer
import app.ads.listener.NativeAdLoadListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbrv
import task.IconLoader
import flashlight.flashlightapp.ledlight.torch.R

/**
 * Native advertisement base controller.
 * Native ads are inflated into a parent layout and can be shown once loaded.
 */
abstract class NativeAdController(type: Int) : ConfigurableAdManager() {
    /**
     * This is the layout showAd() inflates. It needs TextViews with the ids native_ad_title,
     * native_ad_body and native_ad_call_to_action; otherwise inflateAdView returns null.
     */
    var layoutId: Int = R.layout.ad_native_layout

    var nativeAd: zzbrv? = null
    var adView: NativeAdView? = null
    /**
     * Passed only to IconLoader.loadAdIcon, and shared by every view this controller inflates.
     */
    val lock = Any()
    /**
     * requestAd() reads this on each load, so a change takes effect from the next request.
     */
    var adChoicesPlacement = ADCHOICES_TOP_RIGHT

    final override fun isLoaded(): Boolean {
        // Unlike the app open controller, there is no age limit here; a held ad stays loaded until
        // destroy().
        return nativeAd != null
    }

    final override fun destroy(context: Context?) {
        try {
            loading = false

            nativeAd?.let {
                it.destroy()
                nativeAd = null
            }
            adView = null
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            // Both references are cleared even when destroying the ad throws, so isLoaded() turns
            // false either way.
            adView = null
            nativeAd = null
        }
    }

    override fun show(activity: Activity) {
        AdInitializer.initialize(activity)

        // Only one request runs at a time, and there is no reload while an ad is held; destroy()
        // must run first to fetch a new one.
        if (loading || isLoaded()) {
            return
        }

        val appContext = activity.applicationContext
        if (isClickLimited(appContext)) {
            rejectLoadForClickLimit(appContext)
            return
        }

        try {
            val adUnitId = getAdUnitId(appContext)
            val adLoaderBuilder = AdLoader.Builder(appContext, adUnitId)
            adLoaderBuilder.c(NativeBannerAdListener(this, activity.applicationContext))
            requestAd(activity, adLoaderBuilder, adUnitId)
            // Set only after requestAd returns without throwing. On an exception, loading stays
            // false and the failure is reported as tag and message joined by a colon.
            loading = true
        } catch (e: Exception) {
            e.printStackTrace()
            loading = false
            listener?.onFailed(tag + ":" + e.message)
            e.printStackTrace()
        }
    }

    fun requestAd(activity: Activity, adLoaderBuilder: AdLoader.Builder, adUnitId: String) {
        val appContext = activity.applicationContext
        // Each request gets a new NativeAdLoadListener that carries this controller, the
        // application context and the unit id.
        adLoaderBuilder.b(NativeAdLoadListener(this, appContext, adUnitId))

        val optionsBuilder = NativeAdOptions.Builder()
        optionsBuilder.c = false
        optionsBuilder.a = false
        // Of these options, only the AdChoices placement varies between controllers; the other
        // fields are fixed.
        optionsBuilder.e = adChoicesPlacement
        optionsBuilder.b = 2
        adLoaderBuilder.withNativeAdOptions(NativeAdOptions(optionsBuilder))

        val adRequest = AdRequest.Builder().build()
        listener?.onLoading(appContext)

        adLoaderBuilder.build().a(adRequest.a)
    }

    /**
     * Prepares native ad view if native ad has been loaded.
     */
    fun showAd(context: Context, adLayout: ViewGroup) {
        val layId = layoutId
        // When no ad is held, nothing happens and no listener is called.
        if (nativeAd != null) {
            try {
                val adView = adView
                // The previous ad view is detached from whatever parent it was placed in, so
                // repeated calls leave a single copy on screen.
                if (adView != null && adView.getParent() != null) {
                    val parent = adView.getParent() as ViewGroup
                    parent.removeView(adView)
                }
                this.adView = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // A fresh view is inflated on every call. inflateAdView returns null instead of
                // throwing, and any exception while attaching the view is reported as
                // onViewPlaced(false).
                val additionalView = inflateAdView(context, layId, nativeAd!!)
                this.adView = additionalView
                // Empties the container so the ad replaces whatever it held before.
                adLayout.removeAllViews()
                adLayout.addView(additionalView)
                adView?.setVisibility(View.VISIBLE)

                listener?.onViewPlaced(true)
            } catch (e: Exception) {
                listener?.onViewPlaced(false)
            }
        }
    }

    fun inflateAdView(
        context: Context,
        layoutID: Int,
        nativeAd: zzbrv,
    ): NativeAdView? {
        try {
            val appContext = context.applicationContext
            val li = LayoutInflater.from(appContext)
            // Inflating with a null root drops the layout root's own layout params; the ones
            // passed to addView below take their place.
            val adView = li.inflate(layoutID, null)

            val nativeAdView = NativeAdView(appContext)
            nativeAdView.addView(
                adView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            // The three text assets are cast to TextView just below. A missing id yields null and
            // the cast throws, which the catch turns into a null return.
            nativeAdView.setHeadlineView(adView.findViewById<View>(R.id.native_ad_title))
            nativeAdView.setBodyView(adView.findViewById(R.id.native_ad_body))
            nativeAdView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action))
            nativeAdView.setIconView(adView.findViewById(R.id.native_ad_icon))

            (nativeAdView.getHeadlineView() as TextView).setText(nativeAd.getHeadline())
            (nativeAdView.getBodyView() as TextView).setText(nativeAd.getBody())
            (nativeAdView.getCallToActionView() as TextView).setText(nativeAd.getCallToAction())

            // The icon is left to IconLoader, which receives the shared lock.
            IconLoader.loadAdIcon(context, nativeAd, nativeAdView, lock)
            val ratingBar = adView.findViewById<View?>(R.id.native_ad_stars)
            // The stars and the body trade places. With a rating, the stars show and the body
            // hides; without one, the stars hide and the body shows. A layout with no
            // native_ad_stars leaves the body as inflated.
            if (ratingBar != null) {
                if (nativeAd.getStarRating() != null) {
                    nativeAdView.setStarRatingView(ratingBar)
                    // A star rating of 4.5 becomes 4.5f on the bar; the type check skips a stars
                    // view that is not a RatingBar.
                    if (nativeAdView.getStarRatingView() is RatingBar) {
                        (nativeAdView.getStarRatingView() as RatingBar).setRating(
                            if (nativeAd.getStarRating() != null) nativeAd.getStarRating()!!
                                .toFloat() else 0.0f
                        )
                    }
                    if (nativeAdView.getBodyView() != null) {
                        nativeAdView.getBodyView()!!.setVisibility(View.GONE)
                    }
                } else {
                    ratingBar.setVisibility(View.GONE)
                    if (nativeAdView.getBodyView() != null) {
                        nativeAdView.getBodyView()!!.setVisibility(View.VISIBLE)
                    }
                }
            }
            // The ad is bound last, after every asset view has been registered and filled.
            nativeAdView.setNativeAd(nativeAd)


            return nativeAdView
        } catch (e: Throwable) {
            // Catching Throwable means any inflation or cast failure yields null instead of
            // propagating to showAd().
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * This is the default for adChoicesPlacement; since it is private, subclasses change that
         * var instead.
         */
        private val ADCHOICES_TOP_RIGHT = 1
    }
}
