package flashlight.flashlightapp.ledlight.torch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.setting.view.ContainerView;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class ActivityDebugBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup debugRadio;

    @NonNull
    public final AppCompatRadioButton rb1;

    @NonNull
    public final AppCompatRadioButton rb2;

    @NonNull
    public final AppCompatRadioButton rb3;

    @NonNull
    public final AppCompatRadioButton rb4;

    @NonNull
    public final ContainerView containerView;

    public ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup debugRadio, @NonNull AppCompatRadioButton rb1, @NonNull AppCompatRadioButton rb2, @NonNull AppCompatRadioButton rb3, @NonNull AppCompatRadioButton rb4, @NonNull ContainerView containerView) {
        this.rootView = rootView;
        this.debugRadio = debugRadio;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.containerView = containerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.debug_radio;
            RadioGroup debugRadio = rootView.findViewById(id);
            if (debugRadio == null) {
                break missingId;
            }
            id = R.id.rb1;
            AppCompatRadioButton rb1 = rootView.findViewById(id);
            if (rb1 == null) {
                break missingId;
            }
            id = R.id.rb2;
            AppCompatRadioButton rb2 = rootView.findViewById(id);
            if (rb2 == null) {
                break missingId;
            }
            id = R.id.rb3;
            AppCompatRadioButton rb3 = rootView.findViewById(id);
            if (rb3 == null) {
                break missingId;
            }
            id = R.id.rb4;
            AppCompatRadioButton rb4 = rootView.findViewById(id);
            if (rb4 == null) {
                break missingId;
            }
            id = R.id.container_view;
            ContainerView containerView = rootView.findViewById(id);
            if (containerView == null) {
                break missingId;
            }
            return new ActivityDebugBinding((LinearLayout) rootView, debugRadio, rb1, rb2, rb3, rb4, containerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
