/*
 * Exposes AdAppHelper's application, which may be null, and registers activity lifecycle callbacks
 * on a given application.
 */
package core

import android.app.Application
import app.ads.AdAppHelper

object AppHolder {
    @JvmStatic
    val app: Application?
        get() = AdAppHelper.application

    @JvmStatic
    fun register(app: Application, callbacks: Application.ActivityLifecycleCallbacks) {
        app.registerActivityLifecycleCallbacks(callbacks)
    }
}
