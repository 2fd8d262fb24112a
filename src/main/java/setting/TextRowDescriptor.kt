/*
 * Row descriptor with an optional title, a text color resource ID starting at 0, and a text size
 * starting at -1.
 */
package setting

import ui.row.RowDescriptor

class TextRowDescriptor(val id: Int) : RowDescriptor(id) {
    var title: String? = null

    var rowTextColorId: Int = 0

    var rowTextSize: Int = -1
}
