/*
 * Builds a one-section debug settings screen: an action row showing which native ad entries are
 * selected, and two toggle rows backed by DebugSettings flags. initData creates the row
 * descriptors, then hands them to the container with this listener and the styling, and calls
 * build last. Each toggle event stores the inverse of the reported checked value in both the row
 * and its flag, then pushes the row back with updateRow. Clicking the native ad row opens a
 * multi-choice dialog over the AdSettings names, using the loaded array as the checked state.
 */
package flashlight.flashlightapp.ledlight.torch.debug

import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.appcompat.widget.setting.view.ToggleRowDescriptor
import ads.AdSettings
import app.base.BaseActivity
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityDebugAdBinding
import fontcompat.FontLoader
import app.debug.AdChoiceListener
import app.debug.DebugSettings
import ui.ActionRowDescriptor
import ui.RowChangedListener
import ui.SettingsSection

class DebugAdActivity : BaseActivity(), RowChangedListener {
    val binding by viewBinding(ActivityDebugAdBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_debug_ad
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        val sections = ArrayList<SettingsSection>()

        SettingsSection().let { section ->
            section.showUnderline = true

            ActionRowDescriptor(R.id.action_native_ad).let { row ->
                row.rowTitle = R.string.cache_native_ad
                // Lists the names whose loaded flag is true. For example, names [A, B, C] with
                // [true, false, true] gives "A,C".
                row.rightTitle = joinSelected(AdSettings.nativeAdNames, AdSettings.nativeAdLoaded)
                section.addRow(row)
            }

            ToggleRowDescriptor(R.id.setting_toggle_close_light).let { row ->
                row.rowTitle = R.string.settings_toggle_close_light_ad
                row.rowChecked = DebugSettings.debugTestCloseLightAd
                section.addRow(row)
            }

            ToggleRowDescriptor(R.id.setting_toggle_open_ad).let { row ->
                row.rowTitle = R.string.settings_toggle_open_ad
                row.rowChecked = DebugSettings.debugOpenAd
                section.addRow(row)
            }
            sections.add(section)
        }

        binding.container.sections = sections
        binding.container.onChangedListener = this
        val fontStyle = FontLoader.get(R.font.roboto_medium, this)
        binding.container.setTitleStyle(fontStyle)
        binding.container.setSubTitleStyle(fontStyle)
        binding.container.setRightTextStyle(fontStyle)
        binding.container.setRightTextSize(16)
        binding.container.setTitleColor(R.color.material_grey_900)
        binding.container.setRightTextColor(R.color.text_black)
        binding.container.setDividerMarginLeft(15)
        binding.container.setDividerColor(R.color.divide_line)
        // Called after the sections, listener and every style setter, so the rows are built with
        // that configuration.
        binding.container.build()
    }

    override fun bindViews() {
        applyStatusBarStyle()
        setToolbarTitle("\u5e7f\u544a\u8bbe\u7f6e")
    }

    override fun onRowToggled(id: Int, checked: Boolean) {
        if (id == R.id.setting_toggle_close_light) {
            (binding.container.findRow(R.id.setting_toggle_close_light) as ToggleRowDescriptor).apply {
                // The row takes the opposite of checked, and the same value is saved to
                // DebugSettings, so the displayed row and the stored flag stay equal.
                rowChecked = !checked
            }.let {
                DebugSettings.debugTestCloseLightAd = !checked
                binding.container.updateRow(R.id.setting_toggle_close_light, it)
            }
        }

        if (id == R.id.setting_toggle_open_ad) {
            (binding.container.findRow(R.id.setting_toggle_open_ad) as ToggleRowDescriptor).apply {
                rowChecked = !checked
            }.let {
                DebugSettings.debugOpenAd = !checked
                binding.container.updateRow(R.id.setting_toggle_open_ad, it)
            }
        }

        if (id == R.id.action_open_ad) {
            (binding.container.findRow(R.id.action_open_ad) as ToggleRowDescriptor).apply {
                rowChecked = !checked
            }.let {
                binding.container.updateRow(R.id.action_open_ad, it)
            }
        }
    }

    override fun onRowClicked(id: Int) {
        if (id == R.id.action_native_ad) {
            val names = AdSettings.nativeAdNames
            val loaded = AdSettings.nativeAdLoaded
            val keys = AdSettings.nativeAdKeys
            val builder = AlertDialog.Builder(this)
            // setMultiChoiceItems takes CharSequence items, and an array of Strings satisfies this
            // at runtime.
            val items = names as Array<CharSequence>
            builder.setMultiChoiceItems(
                items,
                loaded,
                AdChoiceListener(loaded, keys, this, id)
            ).create().show()
        }
    }

    companion object {
        fun joinSelected(names: Array<String>, selected: BooleanArray): String {
            val sb = StringBuilder()
            // Indexes come from names, so selected must be at least as long as names or this
            // throws.
            names.indices.filter { i -> selected[i] }.forEach {
                sb.append(names[it])
                sb.append(",")
            }
            // Drops the trailing comma. With nothing selected the builder stays empty and an empty
            // string is returned.
            if (sb.isNotEmpty() && sb[sb.length - 1] == ',') {
                sb.deleteCharAt(sb.length - 1)
            }
            return sb.toString()
        }
    }
}
