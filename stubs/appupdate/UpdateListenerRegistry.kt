// Stand-in for Play Core's AppUpdateListenerRegistry, renamed (not served here).
package appupdate

import android.content.Context
import android.content.IntentFilter

class UpdateListenerRegistry(val logger: Any?, val filter: IntentFilter, val context: Context)
