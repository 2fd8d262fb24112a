/*
 * Hides the activity's tip view by calling MainActivity.animateTipView with false.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class HideBubbleCoroutine(private val activity: MainActivity) {
    fun run() {
        MainActivity.animateTipView(activity, false)
    }
}
