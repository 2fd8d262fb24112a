/*
 * Holds one shared enabled switch, which stays false until code sets it.
 */
package t7

object AppConfig {
    var enabled = false
}
