package listeners

import com.google.android.gms.maps.model.LatLng
import flashlight.flashlightapp.ledlight.torch.view.LocationTrackerView

class TrackerClickListener(private val view: LocationTrackerView) : (LatLng) -> Unit {
    override fun invoke(point: LatLng) {
        view.followUser = true
        view.refreshLocation(true, false)
    }
}
