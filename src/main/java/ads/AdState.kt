/*
 * Process-wide singleton holding a last-ad timestamp and an ad lock flag.
 */
package ads

object AdState {
    var lastAdTime: Long = 0
    var adLocked: Boolean = false
}
