/*
 * Toggles the tapped BooleanPref, persists the new value under its key, and redraws the list.
 */
package app.dialog2

import android.view.View
import android.widget.AdapterView
import app.flashlight.core.SharedPrefsHelper
import app.prefs.BooleanPref
import flashlight.flashlightapp.ledlight.torch.debug.DebugActivity

class DebugItemClickListener(
    private val items: ArrayList<Any>,
    private val activity: DebugActivity,
    private val adapter: DebugItemAdapter
) : AdapterView.OnItemClickListener {
    /**
     * items must be the same list the adapter draws from, since the change shows only through
     * adapter.notifyDataSetChanged(). The write uses apply(), so it is saved asynchronously while
     * the UI updates at once.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item: BooleanPref = items[position] as BooleanPref
        item.value = !item.value
        val newValue = item.value
        val key = item.key
        synchronized(SharedPrefsHelper::class.java) {
            SharedPrefsHelper.getPrefs(activity).edit().putBoolean(key, newValue).apply()
        }
        adapter.notifyDataSetChanged()
    }
}
