/*
 * Holds one untyped, nullable configuration object shared across the process.
 */
package config

object RuntimeConfig {
    @JvmStatic
    var current: Any? = null
}
