// Stand-in for W5.e_2, the R8-renamed activate continuation of Firebase Remote Config (not served here; never activates fetched values).
package W5

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class e_2(
    private val config: f_2,
    private val activatedTask: Task<Any?>,
    private val defaultsTask: Task<Any?>
) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = Tasks.forResult(false)
}
