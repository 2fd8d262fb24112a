package N7

import android.widget.RadioButton
import L7.FlashDialogBinding
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.FlashSpeedSetter
import flashlight.flashlightapp.ledlight.torch.view.seekbar.IndicatorSeekBar

class FlashSeekListener(
    private val binding: FlashDialogBinding,
    private val activity: ColorAndBulbActivity,
    private val speedSetter: FlashSpeedSetter,
) : IndicatorSeekBar.OnSeekChangeListener {
    override fun onSeeking(seekBar: IndicatorSeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        (binding.radioGroup.getChildAt(indexOf(progress)) as? RadioButton)?.isChecked = true
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        val index = indexOf(seekBar.progress)
        seekBar.setProgress(index * 11.0f)
        ScreenLightState.flashIndex = index
        if (!activity.isFinishing) {
            speedSetter.setFlashSpeed(index)
        }
    }

    private fun indexOf(progress: Int): Int =
        Math.round(progress / 11.0f).coerceIn(0, (binding.radioGroup.childCount - 1).coerceAtLeast(0))
}
