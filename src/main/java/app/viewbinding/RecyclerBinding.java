package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

/**
 * Wraps only one RecyclerView; there is no separate root field.
 */
public final class RecyclerBinding implements LayoutBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@NonNull RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }
}
