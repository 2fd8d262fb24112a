/*
 * Groups row descriptors with header and expansion settings. addItem and addRow both append to
 * rows in call order, and duplicates are kept.
 */
package ui

import ui.row.RowDescriptor

class SettingsSection {
    val rows = ArrayList<RowDescriptor>()

    var sectionHeaderVisible: Boolean = false

    var headerTextColorId: Int = 0

    var headerHeight: Int = 0

    var showUnderline: Boolean = false

    var isExpanded: Boolean = false

    fun addItem(row: RowDescriptor) {
        rows.add(row)
    }

    fun addRow(row: RowDescriptor) {
        rows.add(row)
    }
}
