// Stand-in for app.sheet.AnimatedSheet, a renamed Material bottom-sheet state holder (called members only).
package app.sheet

open class AnimatedSheet {
    @JvmField
    var expanded: Boolean = false

    open fun refresh() {}
}
