/*
 * Row click listener that opens the store through PromptHelper with the source "setting"; the row
 * id is ignored.
 */
package update

import android.app.Activity
import app.flashing.PromptHelper
import ui.ActionRowDescriptor

class Rater(private val activity: Activity) : ActionRowDescriptor.OnRowClickListener {
    override fun onRowClick(id: Int) {
        PromptHelper.showStore(activity, "setting")
    }
}
