/*
 * One global flag, adLoaded, false until code sets it true.
 */
package ads

object AdFlags {
    @JvmStatic
    var adLoaded: Boolean = false
}
