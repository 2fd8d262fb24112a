package app.logging

@Suppress("unused")
object Logger {

    val forest = TreeForest()

    /** A log tree; each tree keeps its own tag per thread. */
    abstract class LogTree {
        val tag = ThreadLocal<String?>()

        abstract fun logVerbose(message: String?, vararg args: Any?)
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logError(t: Throwable?)
    }

    /** Forwards every call to all registered trees. */
    class TreeForest : LogTree() {
        override fun logVerbose(message: String?, vararg args: Any?) {
            trees.forEach { it.logVerbose(message, *args) }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            trees.forEach { it.logDebug(message, *args) }
        }

        override fun logError(t: Throwable?) {
            trees.forEach { it.logError(t) }
        }

        fun setTag(value: String?) {
            trees.forEach { it.tag.set(value) }
        }
        fun log(message: String?) = logVerbose(message)
        fun error(t: Throwable?) = logError(t)
        fun e(t: Throwable?) = logError(t)
    }

    fun tag(value: String?): TreeForest = forest.also { it.setTag(value) }
    fun error(t: Throwable?) = forest.logError(t)
    fun e(t: Throwable?) = forest.logError(t)
    @Volatile private var trees: Array<LogTree> = emptyArray()
}
