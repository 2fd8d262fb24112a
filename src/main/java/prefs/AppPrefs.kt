/*
 * Stores app-level flags, the first-open time, update state and language state in the app_prefs
 * file. Each is a property that reads on get and applies asynchronously on set. The object also
 * reads the first signing certificate of the app's own package as lowercase hex, and can end its
 * own process.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import app.ads.AdAppHelper
import kotlin.random.Random

object AppPrefs {
    private val prefs: SharedPreferences
        get() = AdAppHelper.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    val checker: Random = Random.Default

    var isNewUserMarked: Boolean
        get() = prefs.getBoolean("new_user_marked", false)
        set(value) = prefs.edit().putBoolean("new_user_marked", value).apply()

    var isOldUser: Boolean
        get() = prefs.getBoolean("old_user", false)
        set(value) = prefs.edit().putBoolean("old_user", value).apply()

    /**
     * Defaults to true, so a fresh install reads as a first open until the flag is set to false.
     */
    var isFirstOpen: Boolean
        get() = prefs.getBoolean("first_open", true)
        set(value) = prefs.edit().putBoolean("first_open", value).apply()

    var firstOpenTime: Long
        get() = prefs.getLong("first_open_time", 0L)
        set(value) = prefs.edit().putLong("first_open_time", value).apply()

    /**
     * -1 is what this field and the two below return when nothing has been stored.
     */
    var updateVersionCode: Int
        get() = prefs.getInt("update_version_code", -1)
        set(value) = prefs.edit().putInt("update_version_code", value).apply()

    var updateSource: Int
        get() = prefs.getInt("update_source", -1)
        set(value) = prefs.edit().putInt("update_source", value).apply()

    var updateTarget: Int
        get() = prefs.getInt("update_target", -1)
        set(value) = prefs.edit().putInt("update_target", value).apply()

    var lastLanguage: String
        get() = prefs.getString("last_language", "") ?: ""
        set(value) = prefs.edit().putString("last_language", value).apply()

    var languageChanged: Boolean
        get() = prefs.getBoolean("language_changed", false)
        set(value) = prefs.edit().putBoolean("language_changed", value).apply()

    /**
     * A user counts as new only while neither flag is set: both false gives true, and either one
     * true gives false.
     */
    @JvmStatic
    fun isNewUser(): Boolean = !isNewUserMarked && !isOldUser

    @JvmStatic
    fun read(context: Context): String {
        val packageManager = context.packageManager
        // API 28 and above read signingInfo, while older versions use the deprecated signatures
        // field.
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // No certificate, or a null array, gives an empty string rather than an exception.
        val signature = signatures?.firstOrNull() ?: return ""
        val hex = StringBuilder()
        for (b in signature.toByteArray()) {
            // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as "ff"
            // rather than as a sign-extended value.
            hex.append(String.format("%02x", b.toInt() and 0xff))
        }
        return hex.toString()
    }

    @JvmStatic
    fun update() {
        // Ends the current process at once, so nothing after this call runs.
        Process.killProcess(Process.myPid())
    }
}
