package keys

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text

    @JvmStatic
    fun getCountry(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = manager?.simCountryIso
        if (!sim.isNullOrEmpty()) return sim.uppercase(Locale.ROOT)
        return context.resources.configuration.locales.get(0).country.uppercase(Locale.ROOT)
    }
}
