/*
 * Process-wide integer mode that starts at 0 and is changed only by callers.
 */
package config

object AppConfig {
    @JvmStatic
    var mode: Int = 0
}
