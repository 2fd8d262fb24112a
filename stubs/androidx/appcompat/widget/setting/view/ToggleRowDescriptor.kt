// Stand-in for androidx.appcompat.widget.setting.view.ToggleRowDescriptor, a toggle-row descriptor of a bundled settings-list widget placed under androidx.appcompat.widget (not in the served library).
package androidx.appcompat.widget.setting.view

class ToggleRowDescriptor(id: Int) : ui.ToggleRowDescriptor(id)
