package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieListBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final FrameLayout empty;

    @NonNull
    public final AppCompatTextView idEmptyDHis;

    @NonNull
    public final FrameLayout loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Despite its name, this holds the ProgressBar, which is passed fifth.
     */
    @NonNull
    public final ProgressBar view;

    @NonNull
    public final View view3;

    /**
     * The order is root, empty frame, animation, loading frame, progress bar, recycler, empty
     * text, view3. The two FrameLayouts can be swapped without a compile error.
     */
    public LottieListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout frameLayout2, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.empty = frameLayout;
        this.anim = lottieAnimationView;
        this.loading = frameLayout2;
        this.view = progressBar;
        this.recyclerView = recyclerView2;
        this.idEmptyDHis = appCompatTextView;
        this.view3 = view2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
