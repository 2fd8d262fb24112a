/*
 * Toggle settings row. titleRes and rowTitle alias title, subtitleRes aliases summary, and
 * rowChecked and isCheckboxOn both alias checked, so every name reads and writes the same stored
 * value.
 */
package ui

import ui.row.RowDescriptor

open class ToggleRowDescriptor(val id: Int) : RowDescriptor(id) {
    var title: Int = 0

    var titleRes: Int
        get() = title
        set(value) {
            title = value
        }

    var rowTitle: Int
        get() = title
        set(value) {
            title = value
        }

    var summary: Int = 0

    var subtitleRes: Int
        get() = summary
        set(value) {
            summary = value
        }

    var checked: Boolean = false

    var rowChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    var isCheckboxOn: Boolean
        get() = checked
        set(value) {
            checked = value
        }
}
