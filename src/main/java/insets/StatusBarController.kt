package insets

abstract class StatusBarController {
    abstract fun hideBars(types: Int)

    abstract fun enableSwipeBehavior()
}
