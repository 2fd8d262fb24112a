/*
 * Clickable settings row. titleRes and rowTitle are aliases of title, and subtitleRes is an alias
 * of summary, so a write through any name is seen through all of them. OnRowClickListener has a
 * single method, so a lambda can serve as callbackListener.
 */
package ui

import ui.row.RowDescriptor

open class ActionRowDescriptor(val id: Int) : RowDescriptor(id) {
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

    var text: String? = null

    var rightTitle: String? = null

    var iconResId: Int = 0

    var arrowResId: Int = 0

    var callbackListener: OnRowClickListener? = null

    fun interface OnRowClickListener {
        fun onRowClick(id: Int)
    }
}
