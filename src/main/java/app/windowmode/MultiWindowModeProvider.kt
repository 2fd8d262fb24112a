/*
 * Lets callers add and remove listeners for multi-window mode state changes.
 */
package app.windowmode

import util.Consumer

interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeState>)
    fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeState>)
}
