/*
 * Makes the toolbar's navigation button call onBackPressed; it does nothing when the toolbar's
 * context is not an Activity.
 */
package style

import android.app.Activity
import androidx.appcompat.widget.Toolbar

fun Toolbar.setupToolbar() {
    val activity = context as? Activity ?: return
    setNavigationOnClickListener { activity.onBackPressed() }
}
