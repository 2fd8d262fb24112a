package L7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import flashlight.flashlightapp.ledlight.torch.R;
import flashlight.flashlightapp.ledlight.torch.view.ColorPicker;
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView;

public final class ColorPickerBinding implements LayoutBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final SignatureColorView colorView1;

    @NonNull
    public final SignatureColorView colorView2;

    @NonNull
    public final SignatureColorView colorView3;

    @NonNull
    public final SignatureColorView colorView4;

    @NonNull
    public final ColorPicker colorPicker;

    @NonNull
    public final SignatureColorView colorView5;

    @NonNull
    public final SignatureColorView colorView6;

    @NonNull
    public final SignatureColorView colorView7;

    @NonNull
    public final SignatureColorView colorView8;

    @NonNull
    public final SeekBar seekBrightness;

    public ColorPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull SignatureColorView colorView1, @NonNull SignatureColorView colorView2, @NonNull SignatureColorView colorView3, @NonNull SignatureColorView colorView4, @NonNull ColorPicker colorPicker, @NonNull SignatureColorView colorView5, @NonNull SignatureColorView colorView6, @NonNull SignatureColorView colorView7, @NonNull SignatureColorView colorView8, @NonNull SeekBar seekBrightness) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.colorView1 = colorView1;
        this.colorView2 = colorView2;
        this.colorView3 = colorView3;
        this.colorView4 = colorView4;
        this.colorPicker = colorPicker;
        this.colorView5 = colorView5;
        this.colorView6 = colorView6;
        this.colorView7 = colorView7;
        this.colorView8 = colorView8;
        this.seekBrightness = seekBrightness;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.color_view1;
            SignatureColorView colorView1 = rootView.findViewById(id);
            if (colorView1 == null) {
                break missingId;
            }
            id = R.id.color_view2;
            SignatureColorView colorView2 = rootView.findViewById(id);
            if (colorView2 == null) {
                break missingId;
            }
            id = R.id.color_view3;
            SignatureColorView colorView3 = rootView.findViewById(id);
            if (colorView3 == null) {
                break missingId;
            }
            id = R.id.color_view4;
            SignatureColorView colorView4 = rootView.findViewById(id);
            if (colorView4 == null) {
                break missingId;
            }
            id = R.id.color_picker;
            ColorPicker colorPicker = rootView.findViewById(id);
            if (colorPicker == null) {
                break missingId;
            }
            id = R.id.color_view5;
            SignatureColorView colorView5 = rootView.findViewById(id);
            if (colorView5 == null) {
                break missingId;
            }
            id = R.id.color_view6;
            SignatureColorView colorView6 = rootView.findViewById(id);
            if (colorView6 == null) {
                break missingId;
            }
            id = R.id.color_view7;
            SignatureColorView colorView7 = rootView.findViewById(id);
            if (colorView7 == null) {
                break missingId;
            }
            id = R.id.color_view8;
            SignatureColorView colorView8 = rootView.findViewById(id);
            if (colorView8 == null) {
                break missingId;
            }
            id = R.id.seek_brightness;
            SeekBar seekBrightness = rootView.findViewById(id);
            if (seekBrightness == null) {
                break missingId;
            }
            return new ColorPickerBinding((ConstraintLayout) rootView, btnClose, colorView1, colorView2, colorView3, colorView4, colorPicker, colorView5, colorView6, colorView7, colorView8, seekBrightness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
