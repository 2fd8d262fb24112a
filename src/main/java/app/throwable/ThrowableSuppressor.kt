package app.throwable

/**
 * An overridable hook that attaches an exception to a cause as suppressed, delegating to
 * Throwable.addSuppressed.
 */
open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
