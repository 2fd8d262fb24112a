// Stand-in for a setting-row descriptor of a bundled settings-list widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

import ui.row.RowDescriptor

class NormalRowDescriptor(@JvmField val id: Int) : RowDescriptor(1) {
    @JvmField
    var titleRes: Int = 0

    @JvmField
    var r: String? = null
}
