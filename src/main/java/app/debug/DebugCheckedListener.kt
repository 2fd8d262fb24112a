/*
 * Saves the checked button's child index as openBackAdType; a cleared group gives -1.
 */
package app.debug

import android.widget.RadioGroup

class DebugCheckedListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        DebugSettings.openBackAdType = group.indexOfChild(group.findViewById(checkedId))
    }
}
