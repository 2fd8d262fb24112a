/*
 * Shared verified flag, which stays false until some caller sets it to true.
 */
package state

object InstallFlags {
    @JvmStatic
    var verified: Boolean = false
}
