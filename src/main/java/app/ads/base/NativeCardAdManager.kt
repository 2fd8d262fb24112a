/*
 * Loads one native card ad and shows it in a caller's container. show(Activity) and loadAd() build
 * an AdLoader whose native-ad callback is AdLoadCallback and whose event listener is
 * NativeCardAdListener. show(context, container, gravityBottom) later turns the stored nativeAd
 * into a NativeAdView, inflated from layoutRes or bottomLayoutRes, and attaches it. nativeAd,
 * nativeAdView and loading are shared with those callbacks, and destroy() resets all three so
 * loadAd() can request again. A built view is reused by later show calls until destroy().
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.AdInitializer
import app.ads.callback.AdLoadCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import task.IconLoader
import flashlight.flashlightapp.ledlight.torch.R

abstract class NativeCardAdManager : ConfigurableAdManager() {

    /**
     * Read when each request is built as the AdChoices placement, so a change affects only the
     * next load.
     */
    var viewType = 1
    /**
     * Handed to IconLoader.loadAdIcon; no code in this class synchronizes on it.
     */
    private val lock = Any()

    /**
     * Destroys the SDK ad before dropping it. If that throws, the catch still clears loading and
     * nativeAdView so a failed destroy does not block later loads.
     */
    override fun destroy(context: Context?) {
        try {
            this.nativeAd?.destroy()
            this.nativeAd = null
            this.nativeAdView = null
            this.loading = false
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            this.loading = false
            this.nativeAdView = null
        }
    }

    override fun isLoaded(): Boolean {
        // isNull() is applied to nativeAd.
        return !nativeAd.isNull()
    }

    /**
     * Only starts a load, using the application context; displaying needs the three-argument
     * show().
     */
    override fun show(activity: Activity) {
        val context = activity.applicationContext
        this.loadAd(context)
    }

    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null

    /**
     * Returns null when the ad has no media content or any step throws, and show() reports that
     * null as onViewPlaced(false).
     */
    private fun createNativeAdView(
        context: Context,
        layoutRes: Int,
        ad: NativeAd
    ): NativeAdView? {
        try {
            // Inflated without a parent; the NativeAdView wrapper becomes its parent just below.
            val nativeAdView = LayoutInflater.from(context).inflate(layoutRes, null)
            val mediaContent = ad.mediaContent ?: return null

            val adView = NativeAdView(context)
            adView.addView(nativeAdView)

            // The layout must contain every id used here. A missing one fails either a !! or a
            // TextView cast below, and the catch turns that into a null return.
            adView.headlineView = nativeAdView.findViewById(R.id.tv_ad_headline)
            adView.bodyView = nativeAdView.findViewById(R.id.tv_ad_body)
            adView.callToActionView = nativeAdView.findViewById(R.id.tv_ad_call_to_action)
            adView.iconView = nativeAdView.findViewById(R.id.iv_ad_icon)

            // Hide the cover image
            nativeAdView.findViewById<ImageView>(R.id.iv_ad_cover)!!
                .visibility = View.GONE

            // Show the media container and put a MediaView into it
            val mediaLayout = nativeAdView.findViewById<LinearLayout>(R.id.fl_ad_media)!!
            mediaLayout.visibility = View.VISIBLE

            val mediaWrap = MediaView(context)
            // The MediaView fills the container's width and wraps its height.
            mediaWrap.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mediaLayout.addView(mediaWrap)
            // Each ImageView the MediaView adds gets adjustViewBounds, so a still image keeps its
            // aspect ratio within that wrapped height.
            mediaWrap.setOnHierarchyChangeListener(AdjustImageBoundsListener())
            adView.mediaView = mediaWrap
            mediaWrap.mediaContent = mediaContent

            // Fill in the text assets
            val headlineText = adView.headlineView as TextView
            headlineText.text = ad.headline
            val bodyText = adView.bodyView as TextView
            bodyText.text = ad.body
            val actionText = adView.callToActionView as TextView
            actionText.text = ad.callToAction
            // The icon is filled in separately by IconLoader, which receives the shared lock.
            IconLoader.loadAdIcon(context, ad, adView, this.lock)

            AdInitializer.bindAdViews(ad, adView, nativeAdView)
            // Called only after every asset view has been assigned, so the SDK finds all of them
            // when it binds the ad.
            adView.setNativeAd(ad)
            return adView
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Any of three conditions stops a new request, which keeps at most one ad per manager: a
     * pending request, a stored nativeAd, or an already built view.
     */
    fun loadAd(context: Context) {
        AdInitializer.ensureInitialized(context)
        if (this.loading) return
        if (this.isLoaded()) return
        if (this.nativeAdView != null) return

        val cx = context.applicationContext
        if (this.isClickLimited(cx)) {
            this.rejectLoadForClickLimit(cx)
            return
        }

        try {
            val adUnitId = this.getAdUnitId(cx)
            val builder = AdLoader.Builder(cx, adUnitId)
            builder.withAdListener(NativeCardAdListener(this, cx))
            this.requestAd(cx, adUnitId, builder)
            // Set only after requestAd() returns, so if building the request throws, the catch
            // leaves loading false.
            this.loading = true
        } catch (e: Exception) {
            e.printStackTrace()
            this.loading = false
            // The failure text is prefixed with the tag, so the listener can tell this manager
            // apart.
            this.listener?.onFailed("${this.tag}:${e.message}")
            e.printStackTrace()
        }
    }

    private fun requestAd(
        context: Context,
        adUnitId: String,
        builder: AdLoader.Builder,
    ) {
        val c = context.applicationContext
        // The native ad itself is delivered to AdLoadCallback, together with this manager and the
        // ad unit id.
        builder.forNativeAd(
            AdLoadCallback(
                c,
                this,
                adUnitId,
                4
            )
        )

        // Asks for a single image and for loaded image assets rather than only their URLs; the
        // AdChoices placement comes from viewType.
        val options =
            NativeAdOptions.Builder()
                .setRequestMultipleImages(false)
                .setReturnUrlsForImageAssets(false)
                .setAdChoicesPlacement(this.viewType)
                .setMediaAspectRatio(2)
                .build()
        builder.withNativeAdOptions(options)
        val request = AdRequest.Builder().build()
        // onLoading fires before the request is sent.
        this.listener?.onLoading(c)
        builder.build().loadAd(request)
    }

    /**
     * Places the stored ad in the container and builds its view on first use. Each failure path
     * reports onViewPlaced(false), and success reports true.
     */
    fun show(context: Context?, container: ViewGroup, gravityBottom: Boolean) {
        if (context == null) {
            this.listener?.onViewPlaced(false)
            return
        }
        val app = context.applicationContext
        if (this.nativeAd.isNull()) {
            this.listener?.onViewPlaced(false)
            return
        }
        try {
            // A view built on an earlier call is reused. For example, a first call with
            // gravityBottom true fixes bottomLayoutRes, and a later false call still shows that
            // bottom layout until destroy().
            if (this.nativeAdView.isNull()) {
                // gravityBottom selects bottomLayoutRes, otherwise layoutRes is used.
                val layoutViewId = if (gravityBottom) {
                    this.bottomLayoutRes
                } else this.layoutRes
                this.nativeAdView = createNativeAdView(app, layoutViewId, this.nativeAd!!)
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            this.listener?.onViewPlaced(false)
            return
        }
        if (this.nativeAdView.isNull()) {
            this.listener?.onViewPlaced(false)
        } else {
            try {
                // The container is emptied and the ad view is pulled out of any earlier parent,
                // since a View that already has a parent cannot be added again.
                container.removeAllViews()
                val modelParent = this.nativeAdView?.parent as ViewGroup?
                if (modelParent != null) {
                    modelParent.removeAllViews()
                }
                container.addView(this.nativeAdView)
                this.nativeAdView?.visibility = View.VISIBLE
                this.listener?.onViewPlaced(true)
            } catch (ignore: Exception) {
                this.listener?.onViewPlaced(false)
            }
        }
    }
}
