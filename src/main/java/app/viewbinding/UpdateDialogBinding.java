/*
 * Binds the update popup layout: a ConstraintLayout root with a close image, two AppCompatTextView
 * texts and an update control. inflate builds R.layout.dialog_update_popup, attaches it to a
 * parent when asked and passes the root to bind. bind finds the four children in order and either
 * returns the binding or throws, naming the first id it lacks.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import flashlight.flashlightapp.ledlight.torch.R;

public final class UpdateDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvUserNum;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Typed as plain View, so any view class under btn_update is accepted; callers get only View
     * methods, such as click listeners, without casting.
     */
    @NonNull
    public final View btnUpdate;

    public UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvUserNum, @NonNull AppCompatTextView tvContent, @NonNull View btnUpdate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvUserNum = tvUserNum;
        this.tvContent = tvContent;
        this.btnUpdate = btnUpdate;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached after inflation so the popup root is what gets bound; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_update_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_user_num;
            AppCompatTextView tvUserNum = rootView.findViewById(id);
            if (tvUserNum == null) {
                break missingId;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.btn_update;
            View btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; other root types throw ClassCastException here.
            return new UpdateDialogBinding((ConstraintLayout) rootView, ivClose, tvUserNum, tvContent, btnUpdate);
        }
        // id holds the failed lookup's id; getResourceName turns it into a package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
