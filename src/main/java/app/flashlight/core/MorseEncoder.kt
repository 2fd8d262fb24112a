package app.flashlight.core

object MorseEncoder {
    private const val UNIT = 200

    private val codes = mapOf(
        'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.", 'G' to "--.",
        'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..", 'M' to "--", 'N' to "-.",
        'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.", 'S' to "...", 'T' to "-", 'U' to "..-",
        'V' to "...-", 'W' to ".--", 'X' to "-..-", 'Y' to "-.--", 'Z' to "--..",
        '0' to "-----", '1' to ".----", '2' to "..---", '3' to "...--", '4' to "....-", '5' to ".....",
        '6' to "-....", '7' to "--...", '8' to "---..", '9' to "----.",
        '.' to ".-.-.-", ',' to "--..--", '?' to "..--..", '\'' to ".----.", '!' to "-.-.--", '/' to "-..-.",
        '(' to "-.--.", ')' to "-.--.-", '&' to ".-...", ':' to "---...", ';' to "-.-.-.", '=' to "-...-",
        '+' to ".-.-.", '-' to "-....-", '_' to "..--.-", '"' to ".-..-.", '$' to "...-..-", '@' to ".--.-.",
    )

    @JvmStatic
    fun encode(text: String, emit: (Boolean, Int) -> Unit) {
        var pendingGap = 0
        for (ch in text.uppercase()) {
            if (ch.isWhitespace()) {
                if (pendingGap > 0) pendingGap = 7 * UNIT
                continue
            }
            val code = codes[ch] ?: continue
            if (pendingGap > 0) emit(false, pendingGap)
            code.forEachIndexed { i, symbol ->
                if (i > 0) emit(false, UNIT)
                emit(true, if (symbol == '.') UNIT else 3 * UNIT)
            }
            pendingGap = 3 * UNIT
        }
    }
}
