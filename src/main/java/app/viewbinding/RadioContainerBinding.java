package app.viewbinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.setting.view.ContainerView;

import binding.LayoutBinding;

public final class RadioContainerBinding implements LayoutBinding {

    @NonNull
    public final AppCompatRadioButton first;

    @NonNull
    public final AppCompatRadioButton fourth;

    @NonNull
    public final ContainerView root;

    /**
     * rootView holds the RadioGroup, passed last, while the ContainerView passed first is stored
     * in root.
     */
    @NonNull
    public final RadioGroup rootView;

    @NonNull
    public final AppCompatRadioButton second;

    @NonNull
    public final AppCompatRadioButton third;

    /**
     * The order is container, buttons first to fourth, then group. The four buttons share one
     * type, so a swap still compiles.
     */
    public RadioContainerBinding(@NonNull ContainerView containerView, @NonNull AppCompatRadioButton appCompatRadioButton, @NonNull AppCompatRadioButton appCompatRadioButton2, @NonNull AppCompatRadioButton appCompatRadioButton3, @NonNull AppCompatRadioButton appCompatRadioButton4, @NonNull RadioGroup radioGroup) {
        this.root = containerView;
        this.first = appCompatRadioButton;
        this.second = appCompatRadioButton2;
        this.third = appCompatRadioButton3;
        this.fourth = appCompatRadioButton4;
        this.rootView = radioGroup;
    }
}
