/*
 * Offers a singleton set of logging shortcuts. Every one routes through a single TreeForest, which
 * passes each call to every tree in the trees array. Tags are held per thread and per tree. setTag
 * writes the value into each tree's ThreadLocal, so a tag set on one thread is not seen on
 * another. trees starts empty, and with no trees every call does nothing.
 */
package app.logging

@Suppress("unused")
object Logger {

    val forest = TreeForest()

    val instance: Logger
        get() = this

    /** A log tree; each tree keeps its own tag per thread. */
    abstract class LogTree {
        /**
         * Each thread sees its own value, which is null until set on that thread.
         */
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

        fun setTag(value: String?): TreeForest {
            // The tag is written only to the trees present now. A tree added later starts without
            // it.
            trees.forEach { it.tag.set(value) }
            return this
        }

        fun tag(value: String?): TreeForest = setTag(value)

        fun log(message: String?, vararg args: Any?) = logVerbose(message, *args)

        fun d(message: String?, vararg args: Any?) = logDebug(message, *args)

        fun error(t: Throwable?) = logError(t)

        fun e(t: Throwable?) = logError(t)
    }

    /**
     * Volatile, so a newly assigned array is visible to all threads. Each forEach reads the field
     * once and walks that array.
     */
    @Volatile private var trees: Array<LogTree> = emptyArray()

    fun d(message: String?) = forest.logDebug(message)

    fun tag(value: String?) = forest.setTag(value)

    fun log(message: String?) = forest.logVerbose(message)

    /**
     * The tag is set first, then the message lambda is always run, even when no trees exist.
     */
    fun d(tag: Any? = null, message: () -> Any?) = forest.setTag(tag?.toString()).logDebug(message()?.toString())

    fun i(message: String?) = forest.logVerbose(message)

    fun e(tag: Any?, message: () -> Any?) = forest.setTag(tag?.toString()).logDebug(message()?.toString())

    fun e(t: Throwable?) = forest.logError(t)

    fun error(t: Throwable?) = forest.logError(t)
}
