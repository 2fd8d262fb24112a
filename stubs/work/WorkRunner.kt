// Stand-in for WorkManager's WorkerWrapper, renamed (an internal of androidx.work).
package work

open class WorkRunner(@JvmField val spec: Any?)
