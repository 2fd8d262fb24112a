/*
 * Attaches a suppressed exception to its cause. It calls Throwable.addSuppressed directly unless
 * the detected SDK level is below 19. In that case it defers to ThrowableSuppressor's
 * implementation.
 */
package app.exceptions

import app.throwable.ThrowableSuppressor

open class SuppressingExceptionStrategy : ThrowableSuppressor() {

    object SdkVersion {
        val sdkInt: Int? = run {
            val fallbackVersion: Int? = null

            // Reflection lets this lookup run where android.os.Build does not exist. A thrown
            // error or a non-Int value both give null.
            val versionFromBuildClass = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }

            // A level of zero or less is treated like no level and falls back to null.
            if (versionFromBuildClass != null && versionFromBuildClass > 0) {
                versionFromBuildClass
            } else {
                fallbackVersion
            }
        }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null level takes the direct path. Throwable.addSuppressed exists only from API 19.
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

}
