package common

import android.app.Application

object AppHolder {
    @JvmStatic
    var app: Application? = null
}
