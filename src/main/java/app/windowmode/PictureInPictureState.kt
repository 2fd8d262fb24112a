/*
 * Holds whether the window is now in picture-in-picture mode.
 */
package app.windowmode

class PictureInPictureState(val inPictureInPictureMode: Boolean)
