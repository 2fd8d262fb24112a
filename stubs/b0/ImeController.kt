// Stand-in for the soft-keyboard controller of androidx.core's WindowInsetsControllerCompat, renamed.
package b0

import android.view.View

open class ImeController(val view: View)
