/*
 * Row descriptor for an ad item, carrying an optional click action.
 */
package ui

import ui.row.RowDescriptor

class AdItemBase protected constructor() : RowDescriptor(0) {
    var clickAction: ClickAction? = null

}
