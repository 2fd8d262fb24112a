package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binding.LayoutBinding;
import androidx.viewbinding.ViewBindings;
import flashlight.flashlightapp.ledlight.torch.R;

/**
 * Keeps no view references. bind only checks that the root is a Toolbar and that the text child
 * exists, then returns an empty binding.
 */
public final class ToolbarBinding implements LayoutBinding {

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // The cast checks that the root view is a Toolbar.
        Toolbar toolbar = (Toolbar) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
        if (textView != null) {
            return new ToolbarBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
    }
}
