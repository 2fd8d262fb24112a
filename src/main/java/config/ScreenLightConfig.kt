/*
 * Persists screen light settings in the screen_light preferences file, fetched from the
 * AdAppHelper context on every access. Writes go through apply, so they are saved asynchronously;
 * color defaults to 0 and brightness to 125.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import app.ads.AdAppHelper

object ScreenLightConfig {
    private val prefs: SharedPreferences
        get() = AdAppHelper.getAppContext().getSharedPreferences("screen_light", Context.MODE_PRIVATE)

    @JvmStatic
    var screenColor: Int
        get() = prefs.getInt("screen_color", 0)
        set(value) = prefs.edit().putInt("screen_color", value).apply()

    @JvmStatic
    var screenBrightness: Int
        get() = prefs.getInt("screen_brightness", 125)
        set(value) = prefs.edit().putInt("screen_brightness", value).apply()

    @JvmStatic
    var pickerPosition: IntArray
        get() {
            // When nothing is stored the result is [-999, 0]; otherwise the stored text is split
            // on commas.
            val parts = (prefs.getString("picker_position", null) ?: return intArrayOf(-999, 0)).split(",")
            // A part that does not parse becomes 0; for example, stored 12,abc reads back as [12,
            // 0].
            return IntArray(parts.size) { parts[it].toIntOrNull() ?: 0 }
        }
        set(value) = prefs.edit().putString("picker_position", value.joinToString(",")).apply()

    @JvmStatic
    fun isRtl(context: Context): Boolean =
        TextUtils.getLayoutDirectionFromLocale(context.resources.configuration.locales.get(0)) == View.LAYOUT_DIRECTION_RTL
}
