/*
 * Lets callers add and remove listeners for picture-in-picture mode state changes.
 */
package app.windowmode

import util.Consumer

interface PictureInPictureModeProvider {
    fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureState>)
    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureState>)
}
