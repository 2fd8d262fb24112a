/*
 * Process-wide flash speed index, starting at 0, and a pending one-shot flashLogger.
 */
package N7

object ScreenLightState {
    var flashIndex = 0

    var flashLogger: (() -> Unit)? = null
}
