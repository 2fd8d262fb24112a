package ads

object FlutterConfig {
    @JvmStatic
    val args: List<String> = emptyList()

    @JvmStatic
    var callback: Any? = null
}
