/*
 * Implements several unrelated callback interfaces in one class. Each use stores a different
 * object in target, and each method casts target to the type it needs. Calling a method whose cast
 * does not match the stored target throws ClassCastException. The roles are: billing activity
 * results, network responses, three connection callbacks that run under the target's lock, JSON
 * encoding, and resuming a coroutine from a Task. kind affects only toString.
 */
package app.billing

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import encoding.JsonEncoderConfig
import encoding.JsonEncoderContext
import java.io.IOException
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import network.NetworkResponseListener
import ui.ScreenNode

/**
 * target holds whatever object the current role expects. kind is read only by toString.
 */
class MultiCallbackAdapter(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any?>,
    zaj,
    zabz,
    NetworkResponseListener {

    /**
     * This constructor leaves target null with kind 7. Methods that cast target to a non-null type
     * throw until target is assigned.
     */
    constructor() : this(null, 7)

    /**
     * Stores client as target with kind 10, which is the type onResponse casts to.
     */
    constructor(client: zznc, tag: String) : this(client, 10)

    companion object {
        // Calls update() on the screen and then on each of its parents in turn
        @JvmStatic
        fun isNested(fragment: ScreenNode?): Boolean {
            if (fragment != null) {
                fragment.update()
                if (isNested((fragment as androidx.fragment.app.j_2).x as ScreenNode?)) {
                    return true
                }
            }
            return false
        }
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        val proxyActivity = target as ProxyBillingActivityV2
        val intent = activityResult.data
        // The code parsed from the result intent is sent, together with the intent extras, to the
        // activity's d when d is not null.
        val i: Int = zzb.zze(intent, "ProxyBillingActivityV2").a
        val receiver = proxyActivity.d
        receiver?.send(i, intent?.extras)
        // -1 is Activity.RESULT_OK, so the log line is written when the dialog was not confirmed
        // or a nonzero code came back. For example, resultCode 0 with code 0 still logs. The
        // activity finishes in every case.
        if (activityResult.resultCode != -1 || i != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + activityResult.resultCode + " and billing's responseCode: " + i
            )
        }
        proxyActivity.finish()
    }

    override fun onResponse(url: String?, responseCode: Int, e: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as zznc).w(true, responseCode, e, body)
    }

    override fun zab(bundle: Bundle?) {
        val googleApiClient = target as com.google.android.gms.common.api.internal.a_2
        val lock = googleApiClient.n
        val lock2 = googleApiClient.n
        // n is locked once and unlocked in finally through a second reference to the same object,
        // so the hold is released even if the body throws.
        lock.lock()
        try {
            val hint = googleApiClient.j
            // The first bundle is stored as given. Later bundles are merged into it with putAll,
            // and a null bundle leaves the stored one unchanged. For example, stored {a=1} merged
            // with {b=2} gives {a=1, b=2}.
            if (hint == null) {
                googleApiClient.j = bundle
            } else {
                if (bundle != null) {
                    hint.putAll(bundle)
                }
            }
            // k is set to success, and a_2.k runs on the client while the lock is still held.
            googleApiClient.k = ConnectionResult.RESULT_SUCCESS
            com.google.android.gms.common.api.internal.a_2.k(googleApiClient)
        } finally {
            lock2.unlock()
        }
    }

    override fun zac(i: Int, z: Boolean) {
        val googleApiClient = target as com.google.android.gms.common.api.internal.a_2
        val lock = googleApiClient.n
        val lock2 = googleApiClient.n
        lock.lock()
        try {
            // If m is not yet set and the stored result l is a success, m is set, f reports the
            // suspension and the method returns early. Otherwise m is cleared, c.d is called and
            // both stored results are reset.
            if (!googleApiClient.m) {
                val connectionResult = googleApiClient.l
                if (connectionResult != null && connectionResult.isSuccess) {
                    googleApiClient.m = true
                    googleApiClient.f.onConnectionSuspended(i)
                    return
                }
            }
            googleApiClient.m = false
            googleApiClient.c.d(i, z)
            googleApiClient.l = null
            googleApiClient.k = null
        } finally {
            lock2.unlock()
        }
    }

    override fun zaa(connectionResult: ConnectionResult?) {
        val googleApiClient = target as com.google.android.gms.common.api.internal.a_2
        val lock = googleApiClient.n
        val lock2 = googleApiClient.n
        lock.lock()
        try {
            // The given result, which may be null, replaces k before the same a_2.k step as in
            // zab.
            googleApiClient.k = connectionResult
            com.google.android.gms.common.api.internal.a_2.k(googleApiClient)
        } finally {
            lock2.unlock()
        }
    }

    /**
     * Encodes value with the encoders and null setting of the config held in target. An
     * IOException is swallowed, so whatever had been written before the failure is returned.
     */
    fun toJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val encoderContext =
                JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoderContext.add(value)
            encoderContext.close()
            encoderContext.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    override fun isConnected(): Boolean {
        val client = (target as zabe)
        return client != null && client.isConnected()
    }

    /**
     * Each path resumes the continuation once. It receives the task's string result, or an empty
     * string when the task failed, when the result is null, or when reading the result throws.
     */
    override fun onComplete(task: Task<Any?>) {
        val successful = task.isSuccessful
        val continuation = this.target as Continuation<String>
        if (successful) {
            try {
                val result = task.result as String?
                val resultString = result?.toString() ?: ""
                continuation.resume(resultString)
            } catch (exception: Exception) {
                continuation.resume("")
            }
        } else {
            continuation.resume("")
        }
    }

    override fun toString(): String {
        when(kind) {
            // For example, with kind 5 a target of "id" gives "<id>". Every other kind uses the
            // default Object.toString.
            5 -> return "<${target as String?}>"

            else -> return super.toString()
        }
    }
}
