/*
 * Closed set of log tags whose string form is the tag text.
 */
package app.flashing

sealed class LogTag(val tag: String) {
    class AppUpgrade : LogTag("AppUpgrade")

    class Toast : LogTag("Toast")

    override fun toString(): String = tag
}
