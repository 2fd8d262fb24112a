/*
 * Row event callbacks with empty default bodies, so implementers override only the ones they need.
 */
package ui

interface RowChangedListener {
    fun onRowChanged(id: Int) {}

    fun onRowClicked(id: Int) {}

    fun onItemClicked(id: Int) {}

    fun onToggleChanged(id: Int, checked: Boolean) {}

    fun onRowToggled(id: Int, checked: Boolean) {}
}
