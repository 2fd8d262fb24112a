package app.viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTripleBinding implements ViewBinding {

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ConstraintLayout for rootView comes last, after image1 to image3 in order. The three
     * ImageViews can be swapped without a compile error.
     */
    public ImageTripleBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout) {
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.rootView = constraintLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
