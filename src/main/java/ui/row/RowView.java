/*
 * Serves as the base for a LinearLayout row that keeps its context, a descriptor of matching type
 * and an optional change listener. The constructor calls initialize() before any descriptor is
 * passed to bind().
 */
package ui.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.LinearLayout;

import ui.RowChangedListener;

public abstract class RowView<T extends RowDescriptor> extends LinearLayout {
    public final Context context;
    public T descriptor;
    public RowChangedListener rowChangedListener;

    public RowView(Context context) {
        super(context);
        this.context = context;
        // Called from the constructor, so subclass field initializers have not run yet when
        // initialize() executes.
        initialize();
    }

    public abstract void bind(T descriptor);

    public abstract void initialize();

    public T getDescriptor() {
        return descriptor;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getContent() {
        return null;
    }

    public void setOnRowChangedListener(RowChangedListener rowChangedListener) {
        this.rowChangedListener = rowChangedListener;
    }

    // Uses the theme's selectableItemBackground drawable as this row's background.
    public final void applySelectableBackground() {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        int[] attribute = new int[]{android.R.attr.selectableItemBackground};
        // Reads the drawable from the style resource resolved above, then recycles the array
        // before applying it.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, attribute);
        Drawable background = array.getDrawable(0);
        array.recycle();
        setBackground(background);
    }
}
