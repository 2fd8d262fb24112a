/*
 * Declares a start/stop pair for listeners that follow app state.
 */
package app.ads2

interface AppStateListener {
    fun start()

    fun stop()
}
