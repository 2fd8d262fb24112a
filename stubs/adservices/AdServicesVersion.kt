// Stand-in for adservices.AdServicesVersion, the renamed AdServicesInfo of androidx.privacysandbox.ads-adservices (reads the platform extension version).
package adservices

import android.os.Build
import android.os.ext.SdkExtensions

object AdServicesVersion {
    @JvmStatic
    fun version(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(1000000) else 0
}
