package app.bubble

/** Shared callback that does nothing. */
object NoopAction : () -> Unit {
    override fun invoke() {}
}
