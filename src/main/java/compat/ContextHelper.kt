/*
 * Wraps ContextCompat.checkSelfPermission, returning PERMISSION_GRANTED or PERMISSION_DENIED for
 * the given permission name.
 */
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object ContextHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
