package app.flashlight.core

import android.app.Activity
import logging.Logger
import org.json.JSONObject
import app.util.PrefsReader
import strings.PrefKeyBuilder

object AppConfig {

    val stringConstantOne =
        PrefKeyBuilder.build("", "")
    val stringConstantTwo =
        PrefKeyBuilder.build("", "")

    init {
        // Decoded at load time; the results are not kept
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
    }

    val primaryKeys: Array<String> = arrayOf(
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", "")
    )

    val secondaryKeys: Array<String> = arrayOf(
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", ""),
        PrefKeyBuilder.build("", "")
    )

    /**
     * Returns the app upgrade config JSON string.
     */
    fun getAppUpgradeConfig(): String {
        val json = PrefsReader.getString(
            PrefKeyBuilder.build("", ""),
            ""
        )
        val forest = Logger.forest
        forest.setTag(PrefKeyBuilder.build("", ""))
        forest.logVerbose("appUpgradeConfig: $json")
        return json!!
    }

    /**
     * Reads a stored flag, then picks the result by the guide_language_layout setting.
     */
    fun getGuideLanguage(context: Activity): String {
        val key = PrefKeyBuilder.build("", "")
        synchronized(SharedPrefsHelper::class.java) {
            SharedPrefsHelper.getPreferences(context).getBoolean(key, false)
        }
        return if (PrefsReader.getString(
                "guide_language_layout",
                ""
            )
            != ""
        ) "" else ""
    }

    /**
     * Reads a string for [key], returning [defaultValue] if the value is empty or reading fails.
     */
    fun getConfigString(key: String, defaultValue: String): String {
        return try {
            val value = PrefsReader.getString(key, defaultValue)
            value.ifEmpty { defaultValue }
        } catch (_: Exception) {
            defaultValue
        }
    }

    /**
     * Reads a flag from the app upgrade config, defaulting to true if missing or unreadable.
     */
    fun isFeatureEnabled(config: AppConfig): Boolean {
        return try {
            JSONObject(getAppUpgradeConfig())
                .optBoolean(PrefKeyBuilder.build("", ""), true)
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Reads a flag from the app upgrade config, defaulting to false if missing or unreadable.
     */
    fun isFeatureFlagSet(config: AppConfig): Boolean {
        return try {
            JSONObject(getAppUpgradeConfig())
                .optBoolean(PrefKeyBuilder.build("", ""), false)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Reads a flag from the app upgrade config, defaulting to true if missing or unreadable.
     */
    fun isOptionEnabled(config: AppConfig): Boolean {
        return try {
            JSONObject(getAppUpgradeConfig())
                .optBoolean(PrefKeyBuilder.build("", ""), true)
        } catch (_: Exception) {
            true
        }
    }
}
