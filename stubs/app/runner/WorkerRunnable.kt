// Stand-in for app.runner.WorkerRunnable, a renamed library runnable that re-posts a worker (called members only).
package app.runner

import app.worker.Worker

class WorkerRunnable(private val worker: Worker, private val kind: Int) : Runnable {
    override fun run() {}
}
