/*
 * Holds a MapsActivity together with a Long start time, both read-only.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MapsActivity

class ActivityTimestamp(val activity: MapsActivity, val startTime: Long)
