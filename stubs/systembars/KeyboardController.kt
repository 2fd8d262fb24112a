// Stand-in for systembars.KeyboardController, the renamed SoftwareKeyboardControllerCompat of androidx.core (holds the decor view).
package systembars

import android.view.View

class KeyboardController(@JvmField val view: View)
