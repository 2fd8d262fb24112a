/*
 * Checks a permission for this process's own pid and uid, returning the grant result.
 */
package app.compat

import android.content.Context
import android.os.Process

object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
