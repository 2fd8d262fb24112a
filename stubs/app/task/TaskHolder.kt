// Stand-in for app.task.TaskHolder, a renamed library task holder (called members only).
package app.task

open class TaskHolder {
    open fun refresh() {}
}
