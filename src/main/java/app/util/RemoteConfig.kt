package app.util

class RemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    fun setDefaults(values: Map<String, String>) {
        defaults.putAll(values)
    }

    fun getString(key: String, defaultValue: String): String = defaults[key] ?: defaultValue

    companion object {
        private val instance by lazy { RemoteConfig() }

        @JvmStatic
        fun getInstance(): RemoteConfig = instance

        @JvmStatic
        fun init() {
            getInstance()
        }
    }
}
