// Stand-in for app.window.DecorViewHelper, the renamed SoftwareKeyboardControllerCompat of androidx.core (holds the decor view).
package app.window

import android.view.View

class DecorViewHelper(@JvmField val view: View)
