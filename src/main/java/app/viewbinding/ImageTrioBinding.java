package app.viewbinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import binding.LayoutBinding;

public final class ImageTrioBinding implements LayoutBinding {

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Three same-typed arguments fill imageView1 to imageView3 in order, so the compiler cannot
     * detect a swap.
     */
    public ImageTrioBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }
}
