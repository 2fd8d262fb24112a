/*
 * Provides one shared callback that takes a Boolean result and ignores it.
 */
package app.bubble

class BooleanResultCallback : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {}

    companion object {
        val instance = BooleanResultCallback()
    }
}
