/*
 * Holds a shared, mutable list of call state messages, which starts as null.
 */
package app.util

object AppHolder {
    @JvmStatic
    var callStateMessages: MutableList<String>? = null
}
