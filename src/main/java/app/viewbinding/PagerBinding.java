package app.viewbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import binding.LayoutBinding;

public final class PagerBinding implements LayoutBinding {

    @NonNull
    public final FrameLayout anim;

    @NonNull
    public final LottieAnimationView anim1;

    @NonNull
    public final CardView appSelect;

    @NonNull
    public final ViewPager2 viewer;

    /**
     * The CardView comes first and is stored as appSelect. Despite their similar names, anim is
     * the FrameLayout and anim1 is the Lottie view.
     */
    public PagerBinding(@NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull ViewPager2 viewPager2) {
        this.appSelect = cardView;
        this.anim = frameLayout;
        this.anim1 = lottieAnimationView;
        this.viewer = viewPager2;
    }
}
