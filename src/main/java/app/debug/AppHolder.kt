package app.debug

import android.app.Application
import app.ads.AdAppHelper

object AppHolder {
    @JvmStatic
    val app: Application?
        get() = AdAppHelper.application
}
