/*
 * Fills each %s in the template with the next argument's string, in order; a null template becomes
 * the text null.
 */
package app.ads

object MessageFormatter {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            builder.append(text, start, at).append(args[i++].toString())
            start = at + 2
        }
        builder.append(text, start, text.length)
        // Leftover arguments are appended in brackets, so format("a %s b", 1, 2) gives "a 1 b
        // [2]"; extra %s stay as written.
        if (i < args.size) {
            builder.append(" [").append(args[i++].toString())
            while (i < args.size) builder.append(", ").append(args[i++].toString())
            builder.append(']')
        }
        return builder.toString()
    }
}
