package app.viewbinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import binding.LayoutBinding;
import flashlight.flashlightapp.ledlight.torch.view.seekbar.IndicatorSeekBar;

/**
 * There is no root field; this holds three radio groups and an IndicatorSeekBar.
 */
public final class RadioSeekBarBinding implements LayoutBinding {

    @NonNull
    public final IndicatorSeekBar idSeekbar;

    @NonNull
    public final RadioGroup radiogroup1;

    @NonNull
    public final RadioGroup radiogroup2;

    @NonNull
    public final RadioGroup radiogroup3;

    /**
     * The seek bar comes last. The groups fill radiogroup1 to radiogroup3 in order, and since they
     * share a type, a swap compiles.
     */
    public RadioSeekBarBinding(@NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2, @NonNull RadioGroup radioGroup3, @NonNull IndicatorSeekBar indicatorSeekBar) {
        this.radiogroup1 = radioGroup;
        this.radiogroup2 = radioGroup2;
        this.radiogroup3 = radioGroup3;
        this.idSeekbar = indicatorSeekBar;
    }
}
