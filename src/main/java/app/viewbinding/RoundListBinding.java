package app.viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;
import flashlight.flashlightapp.ledlight.view.round.DJRoundConstraintLayout;

/**
 * No field is named rootView; the first constructor argument is stored as relativeLayoutInfo.
 */
public final class RoundListBinding implements LayoutBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView imageGift;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DJRoundConstraintLayout relativeLayout2;

    @NonNull
    public final DJRoundConstraintLayout relativeLayoutInfo;

    @NonNull
    public final DJRoundConstraintLayout relativeLayoutTab;

    @NonNull
    public final AppCompatTextView txtChuaTheiKo;

    @NonNull
    public final AppCompatTextView txtPremium;

    /**
     * The order is info layout, tab layout, image, gift image, recycler, two texts, two linear
     * layouts, relativeLayout2. The three DJRoundConstraintLayout slots share one type, so a swap
     * compiles unnoticed.
     */
    public RoundListBinding(@NonNull DJRoundConstraintLayout dJRoundConstraintLayout, @NonNull DJRoundConstraintLayout dJRoundConstraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull DJRoundConstraintLayout dJRoundConstraintLayout3) {
        this.relativeLayoutInfo = dJRoundConstraintLayout;
        this.relativeLayoutTab = dJRoundConstraintLayout2;
        this.image = appCompatImageView;
        this.imageGift = appCompatImageView2;
        this.recyclerView = recyclerView2;
        this.txtChuaTheiKo = appCompatTextView;
        this.txtPremium = appCompatTextView2;
        // linearLayout takes the first LinearLayout argument and linearLayout1 takes the second.
        this.linearLayout = linearLayout2;
        this.linearLayout1 = linearLayout3;
        this.relativeLayout2 = dJRoundConstraintLayout3;
    }
}
