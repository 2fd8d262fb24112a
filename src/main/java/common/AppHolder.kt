/*
 * Returns the AdAppHelper application as App, or null when it is null or of another type.
 */
package common

import app.ads.AdAppHelper
import flashlight.flashlightapp.ledlight.torch.App

object AppHolder {
    @JvmStatic
    val app: App?
        get() = AdAppHelper.application as? App
}
