/*
 * needsMonitor is true while the shared verified flag is false. needsRecheck is true while
 * nothing, or an empty value, is stored under the primary key in sp_utils.
 */
package util

import state.InstallFlags
import storage.SpUtils

object InstallVerifier {
    @JvmStatic
    val primaryKey: String = "install_verify_primary"

    @JvmStatic
    val secondaryKey: String = "install_verify_secondary"

    @JvmStatic
    fun needsMonitor(): Boolean = !InstallFlags.verified

    @JvmStatic
    fun needsRecheck(): Boolean = SpUtils.getString(primaryKey, "").isEmpty()

    @JvmStatic
    fun verify(): Boolean = false
}
