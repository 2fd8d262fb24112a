package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.view.toggle.LabeledSwitch;
import flashlight.flashlightapp.ledlight.view.round.DJRoundLinearLayout;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class SettingsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DJRoundTextView roundTextView;

    @NonNull
    public final LottieAnimationView idAnim;

    @NonNull
    public final FrameLayout idAnimCardView;

    @NonNull
    public final AppCompatImageView idAudio;

    @NonNull
    public final LabeledSwitch idInfina;

    @NonNull
    public final SeekBar idSeekbar;

    @NonNull
    public final SwitchCompat idSwitch;

    @NonNull
    public final SwitchCompat idSwitchSos;

    @NonNull
    public final SwitchCompat idSwitchVoice;

    @NonNull
    public final AppCompatTextView idTeb1;

    @NonNull
    public final AppCompatTextView idTitleAudio;

    @NonNull
    public final View idView;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final DJRoundLinearLayout linearLayoutAbout;

    @NonNull
    public final LinearLayout linearLayoutModeDisco;

    @NonNull
    public final DJRoundLinearLayout linearLayoutSos;

    @NonNull
    public final DJRoundLinearLayout linearLayoutVoice;

    /**
     * There are twenty positional arguments: root, container, round text, animation, animation
     * frame, audio image, labeled switch, seek bar, three switches, two texts, idView, then the
     * linear layouts mixed with the round layouts assigned below.
     */
    public SettingsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull DJRoundTextView dJRoundTextView, @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull LabeledSwitch labeledSwitch, @NonNull SeekBar seekBar, @NonNull SwitchCompat switchCompat, @NonNull SwitchCompat switchCompat2, @NonNull SwitchCompat switchCompat3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull DJRoundLinearLayout dJRoundLinearLayout, @NonNull LinearLayout linearLayout3, @NonNull DJRoundLinearLayout dJRoundLinearLayout2, @NonNull DJRoundLinearLayout dJRoundLinearLayout3) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.roundTextView = dJRoundTextView;
        this.idAnim = lottieAnimationView;
        this.idAnimCardView = frameLayout2;
        this.idAudio = appCompatImageView;
        this.idInfina = labeledSwitch;
        this.idSeekbar = seekBar;
        // Three SwitchCompat arguments come in a row (idSwitch, then SOS, then voice), so a mix-up
        // still compiles.
        this.idSwitch = switchCompat;
        this.idSwitchSos = switchCompat2;
        this.idSwitchVoice = switchCompat3;
        this.idTeb1 = appCompatTextView;
        this.idTitleAudio = appCompatTextView2;
        this.idView = view;
        // The third LinearLayout argument goes to linearLayoutModeDisco rather than a numbered
        // field. The round layouts map to about, SOS and voice in that order.
        this.linearLayout1 = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutAbout = dJRoundLinearLayout;
        this.linearLayoutModeDisco = linearLayout3;
        this.linearLayoutSos = dJRoundLinearLayout2;
        this.linearLayoutVoice = dJRoundLinearLayout3;
    }

    /**
     * Declared after the constructor; a final field may still be assigned there, and it is the
     * first assignment made.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
