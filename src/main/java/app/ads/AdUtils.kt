/*
 * The companion object holds static helpers and the instance side implements several interfaces
 * with fixed results. The helpers parse ad configuration JSON into AdConfigData, AdAdapterData and
 * AdData. Other helpers report events and errors to a logger reached through t5.d_2, look up
 * package info, run index and argument checks that build messages through MessageFormatter, wrap
 * coroutine continuations and jobs, and convert dp to pixels. parseAdConfigMap passes each
 * top-level entry to parseAdConfig, which walks the adapters and then each adapter's ad entries.
 * getInstance creates one shared instance on first use.
 */
package app.ads

import B0.n_2
import H0.i_2
import I0.F_2
import Q8.B0_2
import Q8.D0_2
import Q8.i0_2
import Q8.n0_2
import R0.x
import ads2.AdAdapterData
import ads2.AdConfigData
import ads2.AdData
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.manager.f_2
import java.util.Collections
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

open class AdUtils : x, S1.c_2.c_3, f_2 {
    constructor() : super()

    companion object {
        // Backing field for getInstance; null until the first call.
        private var instance: AdUtils? = null
        var initialized: Boolean = false

        // Creates the instance on the first call and returns that same object on later calls.
        fun getInstance(): AdUtils {
            if (instance == null) {
                instance = AdUtils()
            }
            return instance!!
        }

        // TextUtils.isEmpty is true for both null and "", so neither is logged. The event is sent
        // with the milliseconds elapsed since registry.d, built into x5.t_2 and queued through
        // logger.e.a. Exceptions raised while logging are printed and not rethrown to the caller.
        fun logEvent(event: String?) {
            try {
                if (!TextUtils.isEmpty(event)) {
                    val registry = t5.d_2.a().a
                    val elapsed = System.currentTimeMillis() - registry.d
                    val logger = registry.g
                    logger.e.a(x5.t_2(logger, elapsed, event))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // The throwable is printed before anything else, so it still reaches the log if the logger
        // lookup fails. Catching Throwable rather than Exception keeps any failure inside
        // reporting from reaching the caller.
        fun reportError(t: Throwable) {
            try {
                t.printStackTrace()
                val logger = t5.d_2.a().a.g
                val thread = Thread.currentThread()
                val time = System.currentTimeMillis()
                val reportTask = x5.u_2(logger, time, t, thread)
                val eventQueue = logger.e
                eventQueue.a(x5.j_2(reportTask))
            } catch (t2: Throwable) {
                t2.printStackTrace()
            }

        }


        // Returns -1 when getPackageInfo finds no package.
        fun getVersionCode(context: Context): Int {
            val packageInfo = getPackageInfo(context, context.packageName)
            return packageInfo?.versionCode ?: -1
        }


        // Uses the application context when there is one and falls back to the given context
        // otherwise. A package that is not installed gives null instead of an exception, and flags
        // 0 requests no extra info.
        fun getPackageInfo(context: Context, packageName: String): PackageInfo? {
            var ctx = context.applicationContext
            if (ctx == null) ctx = context
            return try {
                ctx.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

        }


        // Entries go into the caller's map under their top-level keys, in the order JSONObject
        // yields them. Any exception stops the loop, for example a value that is not an object or
        // an entry with no "adapters" array. Entries stored before the failure stay in result and
        // later ones are dropped.
        fun parseAdConfigMap(configJson: String?, result: LinkedHashMap<String, AdConfigData>) {
            try {
                val root = JSONObject(configJson)
                val keys = root.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val value = root.getJSONObject(key)

                    val configData = parseAdConfig(value)

                    result[key] = configData
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // Scalar fields use opt* getters, so a missing one falls back to "", 0 or false.
        // "adapters" and each adapter's "adData" use getJSONArray, which throws JSONException when
        // the key is absent. Each adapter reads its own loadMode and maxQueue, separate from the
        // top-level values.
        @Throws(JSONException::class)
        fun parseAdConfig(value: JSONObject): AdConfigData {
            val loadMode = value.optString("loadMode")
            val maxQueue = value.optInt("maxQueue")
            val preLoadEnable = value.optBoolean("preLoadEnable", false)
            val cacheSize = value.optInt("cacheSize")

            val adapterDataArray = value.getJSONArray("adapters")
            val adapters = ArrayList<AdAdapterData>()

            var i = 0
            val adapterCount = adapterDataArray.length()
            while (i < adapterCount) {
                val adapterData = adapterDataArray.getJSONObject(i)

                val adType = adapterData.optString("adType")
                val adNetwork = adapterData.optString("adNetwork")
                val loadModev2 = adapterData.optString("loadMode")
                val maxQueuev2 = adapterData.optInt("maxQueue")
                val priority = adapterData.optInt("priority")

                val adDataArray = adapterData.getJSONArray("adData")
                val adList = ArrayList<AdData>()

                var k = 0
                val adCount = adDataArray.length()
                while (k < adCount) {
                    val adDataObj = adDataArray.getJSONObject(k)

                    val adKey = adDataObj.optString("id")
                    val timeOut = adDataObj.optLong("timeOut")
                    val priorityData = adDataObj.optInt("priority")

                    // The first argument is the entry's position in the adData array, independent
                    // of its "priority" field. For example, the third entry gets 2 whatever
                    // priority it declares.
                    adList.add(AdData(k, priorityData, timeOut, adKey))
                    k++
                }

                adapters.add(AdAdapterData(adType, adNetwork, loadModev2, maxQueuev2, priority, adList))
                i++
            }

            return AdConfigData(loadMode, maxQueue, preLoadEnable, cacheSize, adapters)
        }


        // Both key factories build the same r0.d_2.a_2 from the name; the type parameter only
        // fixes the static type at the call site.
        fun <T> createKey(name: String): r0.d_2.a_2<T> {
            return r0.d_2.a_2(name)
        }

        fun <T> createPreferenceKey(name: String): r0.d_2.a_2<T> {
            return r0.d_2.a_2(name)
        }

        // Holds a single element directly and switches to a list once a second one is added.
        fun appendElement(current: Any?, element: Any?): Any? {
            var result = current
            // Traced: null plus a gives a, a plus b gives a new list [a, b], and that list plus c
            // adds c to the same list. A current value that is already an ArrayList is treated as
            // the collection, so the element is added into it and not wrapped.
            if (result == null) {
                result = element
            } else if (result is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (result as ArrayList<Any?>).add(element)
            } else {
                val list = ArrayList<Any?>(4)
                list.add(result)
                list.add(element)
                result = list
            }
            return result
        }

        // Clears indices fromIndex up to toIndex, with toIndex excluded, and does nothing when
        // fromIndex >= toIndex. An index outside the array throws ArrayIndexOutOfBoundsException
        // partway through, leaving the earlier slots already nulled.
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }


        // Returns an immutable one-element set; a null element is allowed.
        fun singletonSet(t: Any?): Set<Any?> {
            return Collections.singleton(t)
        }


        // A negative index is checked first, so index -1 with size -5 still returns the "negative"
        // message. Only a non-negative index with a negative size throws IllegalArgumentException.
        // Index 7 with size 5 takes the last branch, which names desc, the index and the size.
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return MessageFormatter.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        // Finishes the backing builder and returns the shared empty instance when nothing was added.
        fun activeOrEmpty(set: t8.f_2): t8.f_2 {
            val backing = set.b
            backing.b()
            return if (backing.j <= 0) t8.f_2.c else set
        }

        // Valid indices run from 0 to size - 1. With size 3, indices 0 to 2 pass and 3 throws the
        // "less than size" message. With size 0 every index fails. A non-negative index with a
        // negative size throws IllegalArgumentException instead of IndexOutOfBoundsException.
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val desc: String
                if (index < 0) {
                    desc = MessageFormatter.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else { // index >= size
                    desc = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        // The exception message may be null.
        fun requireNonNull(obj: Any?, message: String?) {
            if (obj == null) throw NullPointerException(message)
        }


        // Looks up the element keyed by n0_2.b_2.b and passes the cause to its b. A context
        // without that element is left untouched.
        fun cancelJob(context: w8.f_2, cause: CancellationException?) {

            val job = context.r(n0_2.b_2.b)
            if (job != null) {
                job.b(cause)
            }


        }

        // Only a y8.c_2 is replaced by its intercepted() result; any other continuation is
        // returned as given.
        fun interceptContinuation(continuation: w8.d_2<Any?>): w8.d_2<Any?> {
            val continuationImpl = continuation as? y8.c_2
            return continuationImpl?.intercepted() ?: continuation
        }


        // Throws whatever j() returns when the keyed element exists and its a() is false. A
        // context without the element passes.
        fun ensureJobActive(context: w8.f_2) {
            val job = context.r(n0_2.b_2.b)
            if (job != null && !job.a()) {
                throw job.j()
            }
        }

        // Cancels the job, then suspends until it has completed.
        fun awaitCompletion(job: D0_2, continuation: y8.h_2): Any? {

            // Called once before the loop, so the job receives null in b even when the loop
            // returns at once.
            job.b(null)


            // A state that is not an i0_2 ends the loop after the caller's context check and
            // returns Unit without suspending. A negative i0 result makes the loop read the state
            // again.
            while (true) {
                val state = job.O()
                if (state !is i0_2) {
                    ensureJobActive(continuation.context)
                    return Unit
                }
                if (job.i0(state) < 0) {
                    continue
                }

                // Wraps the intercepted form of the caller's continuation, so resumption goes
                // through the caller's interceptor.
                val cancellableContinuationImpl =
                    Q8.k_2(1, interceptContinuation(continuation))


                cancellableContinuationImpl.r()


                val jobObject = job.p(
                    false,
                    true,
                    B0_2(cancellableContinuationImpl)
                )

                cancellableContinuationImpl.t(Q8.h_2(jobObject, 1))

                val result = cancellableContinuationImpl.q()

                // When q() yields COROUTINE_SUSPENDED, that marker is returned so the caller
                // suspends. Any other value collapses to Unit.
                return if (result !== x8.a_2.COROUTINE_SUSPENDED) Unit else result


            }

        }

        // Unlike checkElementIndex, the index may equal size: with size 3, index 3 passes and 4
        // throws. Index 0 with size -1 reaches outOfBoundsMessage, which throws
        // IllegalArgumentException.
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
            }
        }


        // The message is formatted only when the condition fails, so passing calls cost no
        // formatting.
        fun requireCondition(condition: Boolean, template: String?, value: Long) {
            if (!condition) {
                val message = MessageFormatter.format(template, value)
                throw IllegalArgumentException(message)
            }
        }

        // Takes the message first and the condition second, the reverse of requireCondition.
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // an "identity property" of compare
            if (a === b) return 0
            // null is "less" than any other value
            if (a == null) return -1
            // The identity check already returned 0 when both are null, so here only b is null.
            if (b == null) return 1
            return a.compareTo(b)
        }


        // A y8.a_2 block builds its own continuation through create. For other blocks, an identity
        // check of the completion's context against w8.h_2.b chooses x8.b_2. Any other context
        // goes to x8.c_2, the only branch that is also given the context.
        fun createCoroutineFrom(
            block: Function2<Any?, Any?, Any?>,
            receiver: w8.d_2<Any?>,
            completion: w8.d_2<Any?>
        ): w8.d_2<Any?> {

            val continuationImpl =

                if (block is y8.a_2) {
                    block.create(receiver, completion)
                } else {
                    val context = completion.context
                    if (context === w8.h_2.b)
                        x8.b_2(block, completion, receiver)
                    else
                        x8.c_2(completion, context, block, receiver)
                }


            return continuationImpl


        }


        // Passes only when 0 <= start <= end <= size, and the message names the first bad bound.
        // With size 5: start 6 gives the start-index message, start 0 with end 6 gives the
        // end-index message, and start 2 with end 1 gives the ordering message.
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message = if (start < 0 || start > size) {
                    outOfBoundsMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    outOfBoundsMessage(end, size, "end index")
                } else {
                    MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        // toInt truncates toward zero. At density 1.5, 1.5 dp is 2.25 px, which becomes 2.
        fun dpToPx(context: Context, dp: Float): Int {
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            )).toInt()
        }


    }

    override fun a(): Boolean {
        return true
    }

    fun setPlaybackRange(playbackRange: P4.l_2, startTimeUs: Float, endTimeUs: Float) {
        throw NullPointerException()
    }

    /**
     * Copies the five configuration fields a to e, in order, into a new T1.c_2.
     */
    override fun b(configuration: S1.c_2.b_2): S1.c_2 {
        return T1.c_2(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }

    override fun c(activity: FragmentActivity?) {

    }

    override fun d() {


    }

    /**
     * Returns 0 for every position.
     */
    override fun e(position: Long): Int {
        return 0
    }

    override fun f(holder: F_2?, buffer: i_2, flags: Int): Int {
        buffer.b = 4
        return -4
    }


    /**
     * Compares whole strings exactly. A MIME type with parameters, such as "text/vtt;
     * charset=utf-8", does not match, and a null value gives false.
     */
    fun isTextMimeType(format: n_2): Boolean {
        val mime = format.n
        return mime == "text/x-ssa"
                || mime == "text/vtt"
                || mime == "application/x-mp4-vtt"
                || mime == "application/x-subrip"
                || mime == "application/x-quicktime-tx3g"
                || mime == "application/pgs"
                || mime == "application/dvbsubs"
                || mime == "application/ttml+xml"
    }

}
