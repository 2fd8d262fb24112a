// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26, renamed (hands on to AndroidX's WindowInsetsControllerCompat).
package b0

import android.view.Window

open class InsetsControllerImpl26(window: Window, imeController: ImeController) : InsetsControllerImpl20(window, imeController)
