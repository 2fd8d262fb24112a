// Stand-in for app.executor.ExecutorHolder, a renamed executor owner of the Firebase internals (not served here).
package app.executor

import java.util.concurrent.Executor

open class ExecutorHolder(@JvmField val executor: Executor)
