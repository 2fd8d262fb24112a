/*
 * Runs one of ten deferred calls chosen by kind, casting target, first and second to the types
 * that branch expects. Kind 0 forwards load data to an event listener, and kind 8 sends two
 * strings over a Flutter message channel. The default branch submits a runnable to an executor,
 * and the remaining kinds hand their three values to a single method. The caller must pair each
 * kind with objects of the expected types, since a mismatch throws when the runnable runs.
 */
package ads.dispatch

import android.content.Context
import android.util.Pair
import app.ads2.AdChannelApi
import io.flutter.plugin.common.BasicMessageChannel
import app.executor.ExecutorCallback
import app.executor.ExecutorHolder
import app.executor.ExecutorTask
import app.loader.LoadData
import app.loader.MediaSource
import app.strings.StringCipher
import app.timeline.ReplyCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.fm
import com.applovin.impl.gc
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.qr
import com.applovin.impl.yj
import com.applovin.impl.zj
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ac
import com.inmobi.media.p5_2
import com.my.target.common.MyTargetConfig
import com.my.target.o1_2

class DispatchRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The pair carries the first two arguments of onLoadData. Its parts may be null
                // because they are cast to nullable types, but a null target or pair throws.
                val eventListener = (target as SourceList.ForwardingListener).owner.eventListener
                val pair = first as Pair<*, *>
                eventListener.onLoadData(
                    pair.first as Int?,
                    pair.second as MediaSource.MediaPeriodId?,
                    second as LoadData?
                )
                return
            }
            1 -> {
                fm.e(target as fm?, first as zj?, second as yj.a_2?)
                return
            }
            2 -> {
                gc.g(target as AppLovinAdViewEventListener?, first as AppLovinAd?, second as AppLovinAdView?)
                return
            }
            3 -> {
                MaxAdViewImpl.c(
                    target as MaxAdViewImpl?,
                    first as com.applovin.impl.mediation.ads.a_2.a_3?,
                    second as com.applovin.impl.mediation.d_2.b_2?
                )
                return
            }
            4 -> {
                qr.b(
                    target as qr?,
                    first as com.applovin.impl.sdk.network.e_2?,
                    second as AppLovinPostbackListener?
                )
                return
            }
            5 -> {
                (target as o1_2).c(first as MyTargetConfig?, second as Context?)
                return
            }
            6 -> {
                Ac.a(target as AdConfig.WebAssetCacheConfig?, first as Ac?, second as Context?)
                return
            }
            7 -> {
                p5_2.e(target as p5_2?, first as String?, second as String?)
                return
            }
            8 -> {
                val api = target as AdChannelApi
                // first must be non-null, while second may be null; both are sent as a two-element
                // list.
                val values = arrayOf(first as String, second as String?)
                // Any exception while building the channel or sending is printed and swallowed, so
                // a failure here does not reach the thread running this runnable.
                try {
                    val messenger = api.binaryMessenger
                    val channelName = StringCipher.decrypt("", "")
                    val channel = BasicMessageChannel<Any?>(messenger, channelName, AdChannelApi.codec, null)
                    channel.send(listOf(*values), ReplyCallback(23))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            else -> {
                // Any kind other than 0 to 8 lands here. The runnable and the optional callback
                // are wrapped in an ExecutorTask with the value 1 and run on the holder's
                // executor.
                val holder = target as ExecutorHolder
                val callback = second as ExecutorCallback?
                val runnable = first as Runnable?
                val executorTask =
                    ExecutorTask(
                        runnable,
                        callback,
                        1
                    )
                holder.executor.execute(executorTask)
                return
            }
        }
    }


}
