/*
 * Wraps the single-SeekBar layout in a FrameLayout-rooted binding. inflate creates
 * R.layout.layout_seek and forwards the root to bind. bind needs exactly one child, seek_bar, and
 * throws with its name when it is absent.
 */
package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class LayoutSeekBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Nothing on this SeekBar is read or set here beyond storing the reference.
     */
    @NonNull
    public final SeekBar seekBar;

    public LayoutSeekBinding(@NonNull FrameLayout rootView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return the layout's root instead of parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.layout_seek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeekBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, a break here always means seek_bar was not found, so the
            // message below names seek_bar.
            id = R.id.seek_bar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }
            return new LayoutSeekBinding((FrameLayout) rootView, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
