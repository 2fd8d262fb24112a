// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl (renamed; the b0 InsetsControllerImpl* classes extend it).
package A1

abstract class StatusBarController {
    open fun hide(types: Int) {}

    open fun applySwipeBehavior() {}
}
