// Stand-in for com.google.android.gms.common.api.internal.a_2, the R8-renamed composite GoogleApiClient of play-services-base as the merged code sees it (no such name in the served 18.1.0; no client is built here).
package com.google.android.gms.common.api.internal

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class a_2(@JvmField val f: ConnectionCallbacks, @JvmField val c: SuspendListener) {
    @JvmField
    val n: Lock = ReentrantLock()

    @JvmField
    var j: Bundle? = null

    @JvmField
    var k: ConnectionResult? = null

    @JvmField
    var l: ConnectionResult? = null

    @JvmField
    var m: Boolean = false

    interface ConnectionCallbacks {
        fun onConnectionSuspended(cause: Int)
    }

    interface SuspendListener {
        fun d(cause: Int, lost: Boolean)
    }

    companion object {
        @JvmStatic
        fun k(client: a_2) {
        }
    }
}
