package app.bubble

/**
 * Shared (Boolean) -> Unit callback; invoking it has no effect.
 */
class BooleanResultCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}

    companion object {
        val instance = BooleanResultCallback()
    }
}
