/*
 * Throws IllegalStateException or IllegalArgumentException, with no message, when the given
 * condition is false.
 */
package checks

object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
