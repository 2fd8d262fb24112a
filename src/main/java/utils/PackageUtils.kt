/*
 * Looks up an installed package's info by name with no extra flags, and returns null instead of
 * throwing when that package is not installed.
 */
package utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageUtils {
    @JvmStatic
    fun getPackageInfo(context: Context, packageName: String): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
