/*
 * Passes the RemoteConfig singleton a map of three string defaults, among them an empty string and
 * an empty JSON object.
 */
package config

import android.content.Context
import app.util.RemoteConfig

object ConfigDefaults {
    @JvmStatic
    fun load(context: Context) {
        RemoteConfig.getInstance().setDefaults(
            mapOf(
                "interstitial_full_ad_load_limit" to "60000",
                "guide_language_layout" to "",
                "ad_config_rate" to "{}",
            )
        )
    }
}
