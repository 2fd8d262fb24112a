/*
 * Handles messages on the given looper for a LocationTrackerView. The view's update code refreshes
 * the location, while its map code first sets followUser and then refreshes with the opposite flag
 * pair.
 */
package tracker

import android.os.Handler
import android.os.Looper
import android.os.Message
import flashlight.flashlightapp.ledlight.torch.view.LocationTrackerView

class TrackerHandler(private val view: LocationTrackerView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Both codes are read from the view for each message, and any other what value is ignored.
        when (msg.what) {
            view.UPDATE_MESSAGE -> view.refreshLocation(true, false)
            view.MAP_TAG -> {
                view.followUser = true
                view.refreshLocation(false, true)
            }
        }
    }
}
