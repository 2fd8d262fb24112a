package util

object StringDecoder {
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
