// Stand-in for a toggle setting-row descriptor of a bundled settings-list widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

import ui.row.RowDescriptor

class ToggleRowDescriptor(@JvmField val id: Int) : RowDescriptor(2) {
    @JvmField
    var rowTitle: Int = 0

    @JvmField
    var rowChecked: Boolean = false
}
