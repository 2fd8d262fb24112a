// Stand-in for WorkManager's StartStopToken, renamed (an internal of androidx.work).
package work

open class WorkToken(@JvmField val id: Any?)
