/*
 * Appends a message prefixed with the current epoch milliseconds and a space.
 */
package app.util

fun addMessage(messages: MutableList<String>, message: String) {
    messages.add(System.currentTimeMillis().toString() + " " + message)
}
