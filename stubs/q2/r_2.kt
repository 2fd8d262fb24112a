// Stand-in for q2.r_2, the R8-renamed SynchronousExecutor of androidx.work.
package q2

import java.util.concurrent.Executor

class r_2 : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
