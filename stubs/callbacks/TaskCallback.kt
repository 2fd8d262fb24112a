// Stand-in for callbacks.TaskCallback, the renamed RolloutsStateSubscriber of Firebase Remote Config (not served here).
package callbacks

fun interface TaskCallback {
    fun accept(result: TaskResult)
}
