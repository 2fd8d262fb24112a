package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import binding.LayoutBinding;

public final class ChipListBinding implements LayoutBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final View overlay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final Space spaceEnd;

    @NonNull
    public final Space spaceStart;

    @NonNull
    public final TextView title;

    /**
     * Despite the name, this holds the FrameLayout passed first; view2 is a separate plain View.
     */
    @NonNull
    public final FrameLayout view;

    @NonNull
    public final View view2;

    /**
     * The arguments differ from the field order: frame, title, separator, input, chips, content
     * layout, recycler, scroll view, view2, start space, end space, overlay. Three plain View
     * slots and two Space slots mean a swap compiles silently.
     */
    public ChipListBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull View view3, @NonNull AppCompatEditText appCompatEditText, @NonNull ChipGroup chipGroup2, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2, @NonNull ScrollView scrollView2, @NonNull View view4, @NonNull Space space, @NonNull Space space2, @NonNull View view5) {
        this.view = frameLayout;
        this.title = textView;
        this.separator = view3;
        this.input = appCompatEditText;
        this.chipGroup = chipGroup2;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView2;
        this.scrollView = scrollView2;
        this.view2 = view4;
        this.spaceStart = space;
        this.spaceEnd = space2;
        this.overlay = view5;
    }
}
