/*
 * md5Hex hashes the UTF-8 bytes of a string into 32 lowercase hex characters. It returns "" for
 * null input or when no MD5 digest is available. userIdLazy builds a user id once per process by
 * hashing a random UUID joined to the current time. It reads and writes that id under
 * "event_user_id" in the "common_sp" preferences reached through AppContextHolder.
 */
package app.ads

import android.content.Context
import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class Md5Utils {
    companion object {
        fun md5Hex(str: String?): String {
            if (str == null) return ""
            try {
                val instance = MessageDigest.getInstance("MD5")
                val charset = Charsets.UTF_8
                instance.update(str.toByteArray(charset), 0, str.toByteArray(charset).size)
                val digest = instance.digest()
                val stringBuffer = StringBuffer(digest.size * 2)
                for (b in digest) {
                    // Masking with 255 turns a signed byte into 0 to 255; byte -1 becomes 255 and
                    // is written as "ff". The high nibble is written before the low nibble.
                    val intVal = b.toInt() and 255
                    stringBuffer.append("0123456789abcdef"[intVal shr 4])
                    stringBuffer.append("0123456789abcdef"[intVal and 15])
                }
                return stringBuffer.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }

        // Anonymous user id: generated once from a random UUID and kept in shared preferences.
        val userIdLazy = lazy {
            val sharedPreferences = AppContextHolder.appContextLazy.value.getSharedPreferences("common_sp", Context.MODE_PRIVATE)
            var userId = sharedPreferences.getString("event_user_id", null)
            // A new id is generated only when no value is stored, so a stored id, even an empty
            // one, is reused.
            if (userId == null) {
                userId = ""
                try {
                    var uuid = UUID.randomUUID().toString()
                    if (!TextUtils.isEmpty(uuid)) {
                        uuid = Regex("-").replace(uuid, "")
                    }
                    // If building the id throws, userId stays "" and that empty value is still
                    // stored.
                    userId = md5Hex(uuid + "-" + System.currentTimeMillis())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // apply() writes in the background, so the id is returned before the write reaches
                // disk.
                AppContextHolder.appContextLazy.value.getSharedPreferences("common_sp", Context.MODE_PRIVATE)
                    .edit().putString("event_user_id", userId).apply()
            }
            userId
        }
    }
}
