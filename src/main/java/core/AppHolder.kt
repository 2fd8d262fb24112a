package core

import android.app.Application

object AppHolder {
    @JvmStatic
    var app: Application? = null

    @JvmStatic
    fun register(app: Application, callbacks: Application.ActivityLifecycleCallbacks) {
        app.registerActivityLifecycleCallbacks(callbacks)
    }
}
