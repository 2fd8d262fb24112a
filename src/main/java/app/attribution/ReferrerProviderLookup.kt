/*
 * Finds the first of three content-provider authorities that resolves on the device, builds a URI
 * from it with the caller's parameter appended, and reads the referrer column from the first row.
 * The companion's availability check sets the fallback order. The cursor is closed in finally on
 * every path.
 */
package app.attribution

import W4.PrefKeyBuilder
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Looks up install referrer data from a content provider, trying several authorities in turn.
 */
class ReferrerProviderLookup {

    /**
     * These are tried in the order primary, secondary, tertiary. Only the first one that resolves
     * is queried, even if that query then returns no rows.
     */
    private val primaryAuthority = PrefKeyBuilder.build("", "")
    private val secondaryAuthority = PrefKeyBuilder.build("", "")
    private val tertiaryAuthority = PrefKeyBuilder.build("", "")

    /**
     * All three columns are requested in the projection, but only referrerColumn is read back.
     */
    private val referrerColumn = PrefKeyBuilder.build("", "")
    private val sourceColumn = PrefKeyBuilder.build("", "")
    private val detailsColumn = PrefKeyBuilder.build("", "")

    fun queryReferrer(context: Context, param: String): String? {
        var cursor: Cursor? = null
        try {
            val uri = when {
                isProviderAvailable(context, primaryAuthority) ->
                    Uri.parse(PrefKeyBuilder.build("", "") + primaryAuthority + "/" + param)
                isProviderAvailable(context, secondaryAuthority) ->
                    Uri.parse(PrefKeyBuilder.build("", "") + secondaryAuthority + "/" + param)
                isProviderAvailable(context, tertiaryAuthority) ->
                    Uri.parse(PrefKeyBuilder.build("", "") + tertiaryAuthority + "/" + param)
                else -> return PrefKeyBuilder.build("", "")
            }
            cursor = context.contentResolver.query(uri, arrayOf(referrerColumn, detailsColumn, sourceColumn), null, null, null)
            // A null cursor or an empty result gives the same non-null default as a missing
            // provider. Null is returned only when an exception is thrown.
            if (cursor == null || !cursor.moveToFirst()) return PrefKeyBuilder.build("", "")
            val referrer = cursor.getString(cursor.getColumnIndex(referrerColumn))
            return if (referrer.isNullOrEmpty()) PrefKeyBuilder.build("", "") else referrer
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers can therefore tell a failed query (null) apart from one that found nothing
            // (the builder's default).
            return null
        } finally {
            cursor?.close()
        }
    }

    companion object {
        /**
         * resolveContentProvider returns null when no provider with that authority is visible to
         * this app. Any exception is also treated as unavailable.
         */
        fun isProviderAvailable(context: Context, uriPath: String): Boolean {
            return try {
                context.packageManager.resolveContentProvider(uriPath, 0) != null
            } catch (ignored: Exception) {
                false
            }
        }
    }

}
