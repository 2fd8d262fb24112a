/*
 * Holds one process-wide switch, which starts false until a caller sets it.
 */
package debug

object DebugFlags {
    @JvmStatic
    var enabled: Boolean = false
}
