// Stand-in for a renamed Timber facade, logging.Logger (hands on to Timber).
package logging

import timber.log.Timber

object Logger {
    @JvmField
    val forest: Forest = Forest()

    class Forest {
        private var tag: String? = null

        fun setTag(tag: String?) {
            this.tag = tag
        }

        fun logVerbose(message: String?) {
            val explicitTag = tag
            tag = null
            if (explicitTag != null) Timber.tag(explicitTag).v(message) else Timber.v(message)
        }
    }
}
