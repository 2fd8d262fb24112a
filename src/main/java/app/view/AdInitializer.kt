/*
 * Gathers static helpers for ad display and app plumbing on the companion of a component factory.
 * Ad gating combines a random draw against per-key rates from a stored JSON config with a
 * package-name check whose success is cached in a shared flag. A small open hash table is built
 * from pieces that must agree: newPowerOf2Array picks the slot array width, getElement and
 * setElement read and write slots unsigned, and removeEntry unlinks entries using the mask bit
 * layout that setMaskedBits rewrites. Other helpers bind native ad views, convert units and dates,
 * read bounded system properties and read index metadata from SQLite cursors.
 */
package app.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.datastore.preferences.protobuf.h_2
import app.util.PrefsReader
import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbrv
import com.google.android.gms.measurement.internal.zzab
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import flashlight.flashlightapp.ledlight.torch.ad.native_interstitial.NativeInterstitialActivity
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import java.util.TreeMap
import org.json.JSONObject
import flashlight.flashlightapp.ledlight.torch.R

/**
 * Serves as a component factory through d, while the companion holds the static helpers that the
 * rest of the app calls directly.
 */
class AdInitializer : r5.d_2 {

    /**
     * Hands the container straight to the analytics connector registrar's component lambda and
     * returns whatever that builds.
     */
    override fun d(container: r5.r_2?): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {
        /**
         * Cached result of doOnFirst; null or false means the package check has not yet passed in
         * this process.
         */
        @JvmField
        var packageVerified: Boolean? = null

        @JvmField
        var measurementInstance: zzab? = null

        @JvmField
        var instance: AdInitializer? = null

        /** Throws the exception held by a failed result. */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Pairs with createFailure: a value that wraps a throwable has its stored throwable
            // rethrown, while any other value passes silently.
            if (value is r8.g_2.a_2) {
                throw value.b
            }
        }

        /** Maps a 0-based index to the value 1..6; 1 when out of range. */
        @JvmStatic
        fun nextInRange(index: Int): Int {
            // The loop returns index + 1 for index 0 to 5; for example, index 3 gives 4, while -1
            // or 6 fall through to 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (v in values) {
                if (v - 1 == index) {
                    return v
                }
            }
            return 1
        }

        /**
         * Appends one value to the builder, preferring the converter when one is given, so a
         * converter result that is not a CharSequence fails the cast.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder?, value: Any?, func: ((Any?) -> Any?)?) {
            if (func != null) {
                builder!!.append(func.invoke(value) as CharSequence?)
                return
            }

            // A null value goes through append(CharSequence), which writes the text "null".
            if (value == null || value is CharSequence) {
                builder!!.append(value as CharSequence?)
                return
            }

            if (value is Char) {
                builder!!.append(value as Char)
                return
            }
            // Every other type is appended in its toString form.
            builder!!.append(value.toString())
        }

        /** Returns true with the chance (out of 10000) configured in "ad_config_rate" for the given keys. */
        @JvmStatic
        fun isWithinAdRate(context: Context, configKey: String, adType: String): Boolean {
            // Starts at the full 10000, so a missing config, missing key or missing ad type lets
            // every call pass.
            var rate = 10000
            try {
                val adRate = PrefsReader.getString(
                    "ad_config_rate", "{}"
                )

                // Any parse error, or a config key whose value is not an object, lands in the
                // catch with rate still at 10000.
                if (adRate.length != 0) {

                    val obj = JSONObject(adRate)
                    if (obj.has(configKey)) {
                        val jsonObject = obj.getJSONObject(configKey)
                        rate = if (jsonObject.has(adType)) jsonObject.getInt(adType) else 10000
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Math.random() is below 1, so the draw is 0 to 9999: rate 10000 always passes, 2500
            // passes about one call in four, and 0 never passes.
            return (Math.random() * 10000.0).toInt() < rate
        }

        /** Throws if the package name differs from R.string.package_name. */
        @JvmStatic
        fun doOnFirst(context: Context) {
            // Only success is cached, so a mismatching package throws on every call, not just the
            // first.
            if (packageVerified == true) {
                return
            }

            // Compares against a string resource by its raw id; any difference throws before
            // packageVerified is set.
            if (context.packageName != context.getString(2131952039)) {
                throw RuntimeException("ad config error")
            }
            packageVerified = true
        }

        /**
         * Wraps the throwable so it can be passed around as a value and later rethrown by
         * throwOnFailure.
         */
        @JvmStatic
        fun createFailure(exception: Throwable): r8.g_2.a_2 {
            return r8.g_2.a_2(exception)
        }

        /**
         * Creates a slot table whose element width grows with its size, so getElement and
         * setElement can hold values up to 255 in bytes and up to 65535 in shorts.
         */
        @JvmStatic
        fun newPowerOf2Array(size: Int): Any {
            // Accepts only powers of two from 2 to 2^30: 2 and 1024 pass, while 0, 1, 3 or 6 throw
            // IllegalArgumentException with the size in the message.
            require(size >= 2 && size <= (1 shl 30) && (Integer.highestOneBit(size) == size)) {
                "must be power of 2 between 2^1 and 2^30: $size"
            }

            // Size 256 gives a ByteArray, 512 a ShortArray and 131072 an IntArray.
            if (size <= 256) {
                return ByteArray(size)
            } else if (size <= 65536) {
                return ShortArray(size)
            } else {
                return IntArray(size)
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val displayMetrics = context.resources.displayMetrics
            // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp
            // at density 1.5 is 4.5, plus 0.5 gives 5.
            return (dp * displayMetrics.density + 0.5f).toInt()
        }

        /** Escapes the bytes as C-style text; other non-printable bytes become three octal digits. */
        @JvmStatic
        fun escapeBytes(value: h_2): String {
            // The capacity is only a starting size; escaped bytes grow the builder past it.
            val builder = StringBuilder(value.size())
            for (i in 0 until value.size()) {
                val c = value.a(i).toInt()
                // Quotes, backslash and the common control characters get their short C escapes
                // before the general octal rule is tried.
                when (c) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")

                    else -> if (c < 32 || c > 126) {
                        // Anything outside printable ASCII 32 to 126 becomes a backslash and three
                        // octal digits taken from bits 6-7, 3-5 and 0-2; for example 200 gives
                        // \310 and 1 gives \001.
                        builder.append('\\')
                        builder.append(((c ushr 6 and 3) + '0'.code).toChar())
                        builder.append(((c ushr 3 and 7) + '0'.code).toChar())
                        builder.append(((c and 7) + '0'.code).toChar())
                    } else {
                        // Printable characters, including space, are copied unchanged.
                        builder.append(c.toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Searches only the children of a ViewGroup, each through its own findViewById over its
         * subtree, and returns the first hit in child order; the given view itself is never
         * matched, and a non-group view yields null.
         */
        @JvmStatic
        fun findViewByIdDeep(id: Int, view: View?): View? {
            if (view is ViewGroup) {
                val count = view.childCount
                for (index in 0 until count) {
                    val findViewById =
                        view.getChildAt(index).findViewById<View>(id)
                    if (findViewById != null) {
                        return findViewById
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun keyOf(spec: p2.v_2): p2.m_2 {
            return p2.m_2(spec.a, spec.t)
        }

        /** Today in GMT+8 as yyyyMMdd. */
        @JvmStatic
        fun currentDateKey(): Int {
            // Uses a fixed GMT+8 zone, so the key can differ from the device's local date near
            // midnight.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is 0-based, hence the + 1, and the sum packs the date as digits:
            // month 3 and day 5 add 305 to year × 10000.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            return year * 10000 + month * 100 + day
        }

        @JvmStatic
        fun dateKeyToMillis(dateKey: Int): Long {
            // Splits the key back into year, month and day in the device's default zone; the
            // time-of-day fields keep the values of the moment of the call.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = dateKey / 10000
            // Subtracts 1 because Calendar months start at 0; a key ending in 0305 sets month 2
            // and day 5.
            calendar[Calendar.MONTH] = (dateKey % 10000) / 100 - 1
            calendar[Calendar.DAY_OF_MONTH] = dateKey % 100
            return calendar.getTimeInMillis()
        }

        /** Whether the activity belongs to an ad SDK. */
        @JvmStatic
        fun isAdActivity(activity: Activity): Boolean {
            // Matches the two known activity types by class and the others by class-name text; the
            // MBRewardVideoActivity match also needs the com.mbridge.msdk. prefix, while
            // MBCommonActivity matches in any package.
            return (activity is AdActivity)
                    || (activity is NativeInterstitialActivity)
                    || activity.javaClass.name.startsWith("com.bytedance.sdk.openadsdk.activity")
                    || activity.javaClass.name.contains("VungleActivity")
                    || activity.javaClass.name.contains("AudienceNetworkActivity")
                    || activity.javaClass.name.contains("AppLovinFullscreenActivity")
                    || (activity.javaClass.name.startsWith("com.mbridge.msdk.")
                    && activity.javaClass.name.contains("MBRewardVideoActivity"))
                    || activity.javaClass.name.contains("MBCommonActivity")
                    || activity.javaClass.name.contains("InMobiAdActivity")
        }

        /** Replaces the bits of value selected by mask with those of newBits. */
        @JvmStatic
        fun setMaskedBits(value: Int, newBits: Int, mask: Int): Int {
            // Clears the mask bits, then copies them from newBits: value 172, newBits 3 and mask
            // 15 give 160 or 3, which is 163.
            return (value and mask.inv()) or (newBits and mask)
        }

        @JvmStatic
        fun logMessage(context: Context, msg: String) {
            // The tagged message is built but not written anywhere
            val message = "$msg \$(Max)"
        }

        @JvmStatic
        fun logMaxError(errorCode: MaxError, prefix: String, context: Context) {
            // The text carries the prefix, the code, the message and the mediated network's code
            // and message in that order, then goes to logMessage.
            val builder = StringBuilder(prefix)
            builder.append(": code = ")
            builder.append(errorCode.code)
            builder.append(",message= ")
            builder.append(errorCode.message)
            builder.append("mediatedNetworkErrorCode= ")
            builder.append(errorCode.mediatedNetworkErrorCode)
            builder.append(",mediatedNetworkErrorMessage = ")
            builder.append(errorCode.mediatedNetworkErrorMessage)
            logMessage(context, builder.toString())
        }

        /** Reads the id/seq/from/to rows of the cursor, sorted. */
        @JvmStatic
        fun readForeignKeyColumns(cursor: Cursor): List<Q1.a_2.c_2> {
            // Column indexes are looked up once by name; rows are read from the cursor's current
            // position to its end, and the cursor is not closed here.
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val fromIndex = cursor.getColumnIndex("from")
            val toIndex = cursor.getColumnIndex("to")
            val rows = buildList<Q1.a_2.c_2> {
                while (cursor.moveToNext()) {
                    add(
                        Q1.a_2.c_2(
                            cursor.getInt(idIndex),
                            cursor.getInt(seqIndex),
                            cursor.getString(fromIndex),
                            cursor.getString(toIndex)
                        )
                    )
                }
            }
            // Sorting uses the row type's own natural order, so the result does not depend on the
            // order in which the cursor returned rows.
            return rows.sorted()
        }

        @JvmStatic
        fun readIndexInfo(
            database: T1.b_2,
            name: String,
            unique: Boolean
        ): Q1.a_2.d_2? {
            // use closes the cursor when the block ends, including on the early return of null
            // from inside it.
            return database.b("PRAGMA index_xinfo(`$name`)")
                .use { cursor ->
                    val seqnoIndex = cursor.getColumnIndex("seqno")
                    val cidIndex = cursor.getColumnIndex("cid")
                    val nameIndex = cursor.getColumnIndex("name")
                    val descIndex = cursor.getColumnIndex("desc")
                    // If any expected column is absent, the method gives null rather than partial
                    // index info.
                    if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                        return null
                    }
                    // TreeMaps keyed by seqno keep column names and their sort orders aligned and
                    // in index position order, whatever order the rows arrive in.
                    val results =
                        TreeMap<Int, String>()
                    val orders: MutableMap<Int, String> = TreeMap()
                    while (cursor.moveToNext()) {
                        // In SQLite's index_xinfo a negative cid marks the rowid or an expression,
                        // which has no column name to record.
                        if (cursor.getInt(cidIndex) < 0) {
                            // Rows with a negative cid are skipped
                            continue
                        }
                        val seqno = cursor.getInt(seqnoIndex)
                        val columnName = cursor.getString(nameIndex)
                        // Any desc value above 0 counts as descending.
                        val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
                        results.put(seqno, columnName)
                        orders.put(seqno, order)
                    }
                    val columns: List<String> =
                        results.values.toList()
                    val orders2: List<String> =
                        orders.values.toList()
                    // The result carries the index name, the unique flag and the two lists matched
                    // by position.
                    Q1.a_2.d_2(name, unique, columns, orders2)
                }
        }

        /**
         * Removes the entry for key (and value, when values is given) from the hash table.
         * Returns the removed entry's index, or -1 when there is none.
         */
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any?,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Table slots hold 1-based entry indexes, with 0 for empty; each entry packs the hash
            // bits above mask with the 1-based index of the next chain entry in the bits under
            // mask.
            val hash = W4.d_2.l(key)
            val tableIndex = hash and mask
            var next = getElement(tableIndex, table)
            if (next == 0) {
                return -1
            }
            // Worked case: with mask 7, hash 45 goes to slot 5 with prefix 40; if slot 5 holds 3,
            // entry 2 is checked, and a matching entry value of 40 empties slot 5 because its next
            // bits are 0.
            val hashPrefix = hash and mask.inv()
            // -1 means the current entry is the chain head, so unlinking must rewrite the table
            // slot rather than a predecessor.
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // Both the stored hash prefix and the key must match; when values is given the
                // value must match too, so the same key with another value is not removed.
                if ((entry and mask.inv()) == hashPrefix && B3.a_2.g(key, keys[entryIndex])
                    && (values == null || B3.a_2.g(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    if (lastEntryIndex == -1) {
                        setElement(tableIndex, newNext, table)
                    } else {
                        // Only the predecessor's next bits change; setMaskedBits keeps its hash
                        // prefix.
                        entries[lastEntryIndex] = setMaskedBits(entries[lastEntryIndex], newNext, mask)
                    }
                    return entryIndex
                }
                // A zero next field ends the chain without a match.
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }

        /** Width of the screen in portrait orientation. */
        @JvmStatic
        fun getPortraitWidth(context: Context): Int {
            val resources = context.getResources()
            val orientation = resources.getConfiguration().orientation
            // Any orientation other than portrait, including undefined, takes the height as the
            // portrait width.
            return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                resources.getDisplayMetrics().widthPixels
            } else {
                resources.getDisplayMetrics().heightPixels
            }
        }

        /** Binds the star rating and advertiser views of the native ad layout. */
        @JvmStatic
        fun bindRatingAndAdvertiser(ad: zzbrv, adView: NativeAdView, layout: View) {
            // The rating and advertiser parts sit in separate try blocks, so a failure while
            // binding one still lets the other bind.
            try {
                val ratingView = layout.findViewById<View?>(R.id.ad_stars)
                if (ratingView != null) {
                    // A null star rating hides the stars view instead of registering it with the
                    // ad view.
                    if (ad.starRating != null) {
                        adView.setStarRatingView(ratingView)
                        if (adView.getStarRatingView() is RatingBar) {
                            // The rating is read again and falls back to 0 if it is null at this
                            // point.
                            val starRating = ad.starRating
                            (adView.getStarRatingView() as RatingBar).setRating(
                                if (starRating != null) starRating.toFloat() else 0f
                            )
                        }
                    } else {
                        ratingView.visibility = View.GONE
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }


            try {
                val advertiserView = layout.findViewById<View?>(R.id.ad_advertiser)
                if (advertiserView != null) {
                    // The advertiser view is hidden when the ad has no advertiser or the view is
                    // not a TextView, since only a TextView can show the text.
                    if (ad.getAdvertiser() == null || advertiserView !is TextView) advertiserView.visibility =
                        View.GONE
                    else {
                        adView.setAdvertiserView(advertiserView)
                        advertiserView.setText(ad.getAdvertiser())
                    }
                }
            } catch (throwable2: Throwable) {
                throwable2.printStackTrace()
            }
        }

        /** Reads a long system property; throws when it is not a number or outside min..max. */
        @JvmStatic
        fun getSystemPropertyLong(name: String, default: Long, min: Long, max: Long): Long {
            var value: String? = null
            try {
                // A SecurityException leaves value null, so the default is used as if the property
                // were unset.
                value = System.getProperty(name)
            } catch (e: SecurityException) {
            }

            // The default is returned without the range check, which applies only to a property
            // that is set.
            var result = default
            if (value != null) {
                result = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
                // Bounds are inclusive: with min 1 and max 10, "10" passes while "0" or "11"
                // throws.
                if (min > result || result > max) {
                    throw IllegalStateException(
                        "System property '$name' should be in range $min..$max, but is '$result'"
                    )
                }
            }

            return result
        }

        /** Int system property at least 1; the maximum is Int.MAX_VALUE when bit 8 of mask is set, else 2097150. */
        @JvmStatic
        fun getSystemPropertyInt(default: Int, mask: Int, propertyName: String): Int {
            // A mask with the 8 bit set, such as 8 or 12, allows up to Int.MAX_VALUE; others, such
            // as 0 or 7, cap at 2097150, and the minimum is always 1.
            val max = (if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L)
            return getSystemPropertyLong(propertyName, default.toLong(), 1L, max)
                .toInt()
        }

        @JvmStatic
        fun getElement(index: Int, table: Any?): Int {
            if (table is ByteArray) {
                // Bytes and shorts are read unsigned, so a stored byte -1 reads back as 255 and a
                // stored short -1 as 65535.
                return table[index].toInt() and 0xff
            } else if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            } else {
                // Anything that is not a byte or short array must be an IntArray, or the cast
                // throws.
                return (table as IntArray?)!![index]
            }
        }

        @JvmStatic
        fun setElement(index: Int, value: Int, table: Any?) {
            if (table is ByteArray) {
                // Writes truncate to the element width: 300 written to a ByteArray is stored and
                // read back as 44, so values must fit the table chosen by newPowerOf2Array.
                table[index] = value.toByte()
            } else if (table is ShortArray) {
                table[index] = value.toShort()
            } else {
                (table as IntArray?)!![index] = value
            }
        }

        /**
         * Runs task on a new thread, named "queryPurchase" unless bit 8 of
         * flags is set.
         */
        @JvmStatic
        fun runInBackground(task: () -> Unit, flags: Int) {
            // Flag value 8 skips naming and leaves the default Thread-n name; with flags 0 the
            // thread is called queryPurchase.
            val threadName = if ((flags and 8) != 0) null else "queryPurchase"
            val thread = object : Thread() {
                override fun run() {
                    task()
                }
            }
            if (threadName != null) {
                thread.setName(threadName)
            }
            // start returns at once; the task runs on the new thread, and any exception it throws
            // goes to that thread's uncaught exception handler.
            thread.start()
        }
    }
}
