package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.view.ColorPicker;
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView;
import androidx.viewbinding.ViewBindings;
import flashlight.flashlightapp.ledlight.torch.R;

/**
 * Views of the colour picker layout: eight SignatureColorView children, a ColorPicker wheel, an
 * image and a seek bar, all resolved by bind.
 */
public final class ColorPickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SignatureColorView colorView1;

    @NonNull
    public final SignatureColorView colorView2;

    @NonNull
    public final SignatureColorView colorView3;

    @NonNull
    public final SignatureColorView colorView4;

    @NonNull
    public final SignatureColorView colorView5;

    @NonNull
    public final SignatureColorView colorView6;

    @NonNull
    public final SignatureColorView colorView7;

    @NonNull
    public final SignatureColorView colorView8;

    @NonNull
    public final ColorPicker colorWheel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SeekBar seekbar;

    /**
     * Arguments follow lookup order, not field order: the image view comes second and the wheel
     * sits between the fourth and fifth colour views. The eight colour views share one type, so
     * swapping two compiles and silently reorders them.
     */
    public ColorPickerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull SignatureColorView signatureColorView, @NonNull SignatureColorView signatureColorView2, @NonNull SignatureColorView signatureColorView3, @NonNull SignatureColorView signatureColorView4, @NonNull ColorPicker colorPicker, @NonNull SignatureColorView signatureColorView5, @NonNull SignatureColorView signatureColorView6, @NonNull SignatureColorView signatureColorView7, @NonNull SignatureColorView signatureColorView8, @NonNull SeekBar seekBar) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.colorView1 = signatureColorView;
        this.colorView2 = signatureColorView2;
        this.colorView3 = signatureColorView3;
        this.colorView4 = signatureColorView4;
        this.colorWheel = colorPicker;
        this.colorView5 = signatureColorView5;
        this.colorView6 = signatureColorView6;
        this.colorView7 = signatureColorView7;
        this.colorView8 = signatureColorView8;
        this.seekbar = seekBar;
    }

    // Looks up every required child view; throws naming the first one that is missing.
    @NonNull
    public static ColorPickerBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when any lookup returns null the
        // message below names that view.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (imageView != null) {
            i = R.id.color_view1;
            SignatureColorView signatureColorView = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view1);
            if (signatureColorView != null) {
                i = R.id.color_view2;
                SignatureColorView signatureColorView2 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view2);
                if (signatureColorView2 != null) {
                    i = R.id.color_view3;
                    SignatureColorView signatureColorView3 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view3);
                    if (signatureColorView3 != null) {
                        i = R.id.color_view4;
                        SignatureColorView signatureColorView4 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view4);
                        if (signatureColorView4 != null) {
                            i = R.id.color_picker;
                            ColorPicker colorPicker = (ColorPicker) ViewBindings.findChildViewById(view, R.id.color_picker);
                            if (colorPicker != null) {
                                i = R.id.color_view5;
                                SignatureColorView signatureColorView5 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view5);
                                if (signatureColorView5 != null) {
                                    i = R.id.color_view6;
                                    SignatureColorView signatureColorView6 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view6);
                                    if (signatureColorView6 != null) {
                                        i = R.id.color_view7;
                                        SignatureColorView signatureColorView7 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view7);
                                        if (signatureColorView7 != null) {
                                            i = R.id.color_view8;
                                            SignatureColorView signatureColorView8 = (SignatureColorView) ViewBindings.findChildViewById(view, R.id.color_view8);
                                            if (signatureColorView8 != null) {
                                                // The second image, the LinearLayout and the
                                                // CardView below must exist for bind to succeed, yet
                                                // none of them is passed to the constructor or kept.
                                                i = R.id.iv_brightness;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_brightness);
                                                if (imageView2 != null) {
                                                    i = R.id.ll_brightness;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_brightness);
                                                    if (linearLayout != null) {
                                                        i = R.id.seek_brightness;
                                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_brightness);
                                                        if (seekBar != null) {
                                                            // The root is cast here, after the seek bar check
                                                            // and before the card check. A root that is not a
                                                            // ConstraintLayout throws ClassCastException rather
                                                            // than the missing-view error.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            i = R.id.card_picker;
                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_picker);
                                                            if (cardView != null) {
                                                                // All twelve constructor arguments are non-null by
                                                                // this point, matching the @NonNull fields.
                                                                return new ColorPickerBinding(constraintLayout, imageView, signatureColorView, signatureColorView2, signatureColorView3, signatureColorView4, colorPicker, signatureColorView5, signatureColorView6, signatureColorView7, signatureColorView8, seekBar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the ID into its resource name
        // and throws Resources.NotFoundException if these resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
