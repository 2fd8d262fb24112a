// Stand-in for androidx.appcompat.widget.setting.view.NormalRowDescriptor, a plain-row descriptor of a bundled settings-list widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

import ui.row.RowDescriptor

class NormalRowDescriptor(@JvmField val id: Int) : RowDescriptor(id) {
    @JvmField
    var titleRes: Int = 0

    @JvmField
    var r: String? = null
}
