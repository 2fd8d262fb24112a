// Stand-in for androidx.activity.q_2, an R8-renamed lambda class placed in androidx.activity (produces a preferences DataStore file; name not in the served library).
package androidx.activity

import app.store.StoreOwner
import java.io.File

class q_2(private val target: Any, private val kind: Int) : Function0<File> {
    override fun invoke(): File {
        val owner = target as StoreOwner
        val context = owner.contextSource.context()!!.applicationContext
        return File(context.filesDir, "datastore/" + owner.storeName() + ".preferences_pb")
    }
}
