/*
 * Turns text into Morse signals through a callback: emit(true, 0) for each dot, emit(true, 1) for
 * each dash and emit(false, -1) between characters.
 */
package app.flashlight.core

object MorseEncoder {
    private const val DOT = 0
    private const val DASH = 1
    private const val SEPARATOR = -1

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
        // A separator goes before every character but the first, whether it is in the table or
        // not. "SOS" gives three dots, a separator, three dashes, a separator, then three dots. "a
        // b" gives two separators in a row around the unmapped space. Lowercase letters match
        // after uppercasing, and empty text emits nothing.
        text.forEachIndexed { index, ch ->
            if (index > 0) emit(false, SEPARATOR)
            codes[ch.uppercaseChar()]?.forEach { symbol ->
                emit(true, if (symbol == '.') DOT else DASH)
            }
        }
    }
}
