package keys

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text
}
