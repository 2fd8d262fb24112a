package locale

import android.content.Context
import app.ads.AdAppHelper

fun Context.applyLocale(): Context = AdAppHelper.applyLocale(this)
