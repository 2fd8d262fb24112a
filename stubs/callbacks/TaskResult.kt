// Stand-in for callbacks.TaskResult, the renamed RolloutsState of Firebase Remote Config (not served here).
package callbacks

open class TaskResult
