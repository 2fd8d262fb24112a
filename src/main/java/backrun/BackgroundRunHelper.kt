/*
 * Lazily created singleton that answers whether background running is allowed by asking the
 * PermissionStatus singleton on each call.
 */
package backrun

import android.content.Context
import app.permission.PermissionStatus

class BackgroundRunHelper private constructor() {
    fun isBackgroundRunAllowed(context: Context): Boolean = PermissionStatus.getInstance().isBackRunEnabled(context)

    companion object {
        private val shared by lazy { BackgroundRunHelper() }

        @JvmStatic
        fun getInstance(): BackgroundRunHelper = shared
    }
}
