/*
 * A single lazy store of string defaults. setDefaults merges maps, with later values replacing
 * earlier ones for the same key. getString falls back to the caller's default, and init only
 * forces creation.
 */
package app.util

class RemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    fun setDefaults(values: Map<String, String>) {
        defaults.putAll(values)
    }

    fun getString(key: String, defaultValue: String): String = defaults[key] ?: defaultValue

    companion object {
        private val shared by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = shared

        @JvmStatic
        fun init() {
            getInstance()
        }
    }
}
