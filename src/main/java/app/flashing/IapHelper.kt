package app.flashing

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IapHelper {

  /** Gets the advertising ID, or an empty string if it can't be read.  */
  suspend fun getAdvertisingIdInfo(context: Context): String =
    withContext(Dispatchers.IO) {
      // AdvertisingIdClient blocks and throws when called on the main thread, so the lookup runs
      // on Dispatchers.IO; any failure is swallowed.
      return@withContext try {
        AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext).id ?: ""
      } catch (e: Throwable) {
        ""
      }
    }
}
