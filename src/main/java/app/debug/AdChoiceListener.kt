/*
 * Handles taps in a multi-choice dialog on the ad debug screen. It records the tapped item's
 * checked state and rebuilds a bracketed, comma-separated list of every checked choice. Only for
 * the native-ad row, it stores that list in AdSettings and DebugSettings and refreshes the row
 * text. It then writes the row back to the container.
 */
package app.debug

import ads.AdSettings
import android.content.DialogInterface
import androidx.appcompat.widget.setting.view.NormalRowDescriptor
import flashlight.flashlightapp.ledlight.torch.debug.DebugAdActivity
import flashlight.flashlightapp.ledlight.torch.R

class AdChoiceListener(
    private val checkedStates: BooleanArray,
    private val choices: Array<String>,
    private val activity: DebugAdActivity,
    private val rowId: Int,
) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        checkedStates[which] = isChecked
        val selected = StringBuilder("[")
        for (index in choices.indices) {
            if (checkedStates[index]) {
                selected.append(choices[index]).append(",")
            }
        }
        // This drops the trailing comma, so choices A, B, C with A and C checked give "[A,C]".
        // With nothing checked the builder holds only "[", which ends as "[]".
        if (selected.isNotEmpty() && selected.last() == ',') {
            selected.deleteCharAt(selected.length - 1)
        }
        selected.append("]")

        val row = activity.binding.containerView.a(rowId) as NormalRowDescriptor
        if (rowId == R.id.action_native_ad) {
            AdSettings.emptyListJson = selected.toString()
            DebugSettings.bannerDebugConfig = AdSettings.emptyListJson
            row.r = DebugAdActivity.joinSelected(
                (AdSettings.nativeAdNames),
                (AdSettings.nativeAdLoaded)
            )
        }
        activity.binding.containerView.c(rowId, row)
    }
}
