/*
 * Global updating flag, false initially; isUpdating returns the same flag.
 */
package ads

object UpdateInstaller {
    @JvmStatic
    var updating: Boolean = false

    @JvmStatic
    fun isUpdating(): Boolean = updating
}
