/*
 * Immutable holder for one flag: whether multi-window mode is on.
 */
package app.windowmode

class MultiWindowModeState(val isInMultiWindowMode: Boolean)
