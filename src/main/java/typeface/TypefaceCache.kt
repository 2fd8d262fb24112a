/*
 * Shared slot for an extra-bold Typeface, which stays null until some code stores one.
 */
package typeface

import android.graphics.Typeface

object TypefaceCache {
    @JvmStatic
    var extraBold: Typeface? = null
}
