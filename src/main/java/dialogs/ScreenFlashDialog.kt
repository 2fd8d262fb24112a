/*
 * Process-wide state for the flash dialog: the last speed index, starting at 0, and an optional
 * dismiss hook.
 */
package dialogs

object ScreenFlashDialog {
    @JvmStatic
    var dismissCallback: (() -> Unit)? = null

    @JvmStatic
    var selectedIndex: Int = 0
}
