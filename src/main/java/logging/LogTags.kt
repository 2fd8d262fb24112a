package logging

object LogTags {
    @JvmStatic
    fun tagFor(name: String): String = "TRuntime." + name
}
