package app.viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

public final class RoundTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DJRoundTextView textView3;

    @NonNull
    public final ImageView viewArrowRight;

    /**
     * There are two ConstraintLayout arguments: the first becomes rootView and the last becomes
     * relativeLayout. The arrow image and the round text sit between them.
     */
    public RoundTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull DJRoundTextView dJRoundTextView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.viewArrowRight = imageView;
        this.textView3 = dJRoundTextView;
        this.relativeLayout = constraintLayout2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
