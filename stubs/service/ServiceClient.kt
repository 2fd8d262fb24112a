// Stand-in for service.ServiceClient, a renamed service client of the WorkManager internals (not served here).
package service

import android.content.Context

class ServiceClient(@JvmField val context: Context, @JvmField val connector: ServiceConnector)
