/*
 * Routes several unrelated callbacks through one class whose three untyped constructor values are
 * cast, at each entry point, to the types that path needs. execute stores a transport event and
 * then schedules work for its context. onNativeAdLoaded hands a loaded ad to a
 * NativeCardAdManager. The two a overloads forward their arguments to static helpers. An instance
 * works only for the entry point that matches what it was built with; any other call fails its
 * casts.
 */
package app.ads.callback

import android.content.Context
import app.ads.base.NativeCardAdManager
import app.ads.base.NativeCardPaidListener
import app.sync.SyncGuard
import app.transport.EventContext
import app.transport.TransportEvent
import com.applovin.impl.c0_2
import com.applovin.impl.dc
import com.applovin.impl.ec
import com.applovin.impl.fi
import com.applovin.impl.ge
import com.applovin.impl.hc
import com.applovin.impl.lb
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.nc
import com.applovin.impl.r0_2
import com.applovin.impl.s0_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.ud
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.zzbrv

/**
 * 多个回调接口的合并实现；kind 只决定 a(Any?) 走哪个分支。
 */
class AdLoadCallback(
    private val owner: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int,
) : SyncGuard.CriticalSection<Any?>,
    ec.a_2,
    fi.a_2,
    hc.a_2,
    NativeAd.OnNativeAdLoadedListener {

    override fun a(request: lb, response: dc) {
        c0_2.d(owner as c0_2, payload as List<*>, extra as j_2, request, response)
    }

    override fun execute(): Any? {
        val scheduler = owner as EventScheduler
        val store = scheduler.eventStore
        val context = payload as EventContext
        store.persist(context, extra as TransportEvent)
        // The event is persisted before scheduling, so the store already holds it when work is
        // scheduled.
        scheduler.workScheduler.schedule(context, 1)
        return null
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val manager = payload as NativeCardAdManager
        val id = extra as String
        manager.loading = false
        val loadedAd = ad as zzbrv
        manager.nativeAd = loadedAd
        val callback = manager.listener
        val context = owner as Context
        callback?.onLoaded(context)
        // The paid listener is attached only after the load listener is notified, and it gets the
        // same context, id and ad.
        ad.setOnPaidEventListener(NativeCardPaidListener(manager, context, id, loadedAd))
    }

    override fun a(result: Any?) {
        // Only kind 2 takes the first branch; every other value falls to the else branch and its
        // casts.
        when (kind) {
            2 -> {
                MediationServiceImpl.h(
                    owner as MediationServiceImpl,
                    payload as ge,
                    extra as com.applovin.impl.mediation.ads.a_2.a_3,
                    result as String,
                )
            }
            else -> {
                r0_2.G(owner as s0_2.a_2, payload as nc, extra as ud, result as s0_2)
            }
        }
    }
}
