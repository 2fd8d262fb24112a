/*
 * Fills a native ad's icon view. A ready drawable is set directly, and a remote icon is downloaded
 * on a new thread by TaskRunnable kind 0. The view is hidden when there is nothing to show.
 * Results and failures come back on the main thread through runOnMainThread.
 */
package task

import callback.IconCallback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd

object IconLoader {

    fun reportFailure(cb: IconCallback) {
        runOnMainThread(IconResultRunnable(cb, 0))
    }

    fun runOnMainThread(runnable: Runnable) {
        // If the looper check throws, the caller is treated as off the main thread and the
        // runnable is posted.
        val isMainThread = try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isMainThread) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(CallbackRunnable(runnable, 0))
        }
    }

    fun loadAdIcon(context: Context, ad: NativeAd, adView: NativeAdView, lock: Any) {
        val icon = ad.icon
        if (icon == null || adView.iconView !is ImageView) {
            val iconView = adView.iconView
            iconView?.visibility = View.GONE
            return
        }
        val imageView = adView.iconView as ImageView
        if (icon.drawable != null) {
            imageView.setImageDrawable(icon.drawable)
            return
        }
        val urlString = icon.uri?.toString()
        if (urlString != null) {
            val cb = IconCallback(lock, imageView)
            Thread(TaskRunnable(urlString, context, cb, 0)).start()
        } else {
            imageView.visibility = View.GONE
        }
    }
}
