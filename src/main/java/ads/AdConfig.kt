/*
 * One global flag, isEnabled, true until code sets it false.
 */
package ads

object AdConfig {
    @JvmStatic
    var isEnabled: Boolean = true
}
