/*
 * Abstract hooks for hiding system bars selected by a type mask and for applying a bar behavior.
 */
package app.insets

abstract class StatusBarController {
    abstract fun hide(types: Int)

    abstract fun applyBarsBehavior()
}
