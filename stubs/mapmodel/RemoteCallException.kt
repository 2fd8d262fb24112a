// Stand-in for mapmodel.RemoteCallException, the renamed RuntimeRemoteException of the Google Maps SDK (not served here).
package mapmodel

import android.os.RemoteException

class RemoteCallException(cause: RemoteException) : RuntimeException(cause)
