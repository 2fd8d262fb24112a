// Stand-in for W5.f_2, the R8-renamed FirebaseRemoteConfig of Firebase Remote Config (not served here; nothing is fetched or activated).
package W5

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class f_2(@JvmField val c: Executor) {
    @JvmField
    val d: a_3 = a_3()

    @JvmField
    val e: a_3 = a_3()

    class a_3 {
        fun b(): Task<Any?> = Tasks.forResult(null)
    }
}
