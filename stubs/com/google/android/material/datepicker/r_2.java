// Stand-in for com.google.android.material.datepicker.r_2, the R8-renamed MaterialDatePicker of Material Components (name not in the served library).
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

public class r_2 extends DialogFragment {
    public View O0;
    public CheckableImageButton M0;
    public int B0;
    private final a_3 selector = new a_3();

    public a_3 h0() {
        return selector;
    }

    public void l0(CheckableImageButton toggle) {
    }

    public void k0() {
    }

    public static class a_3 {
        public boolean R() {
            return false;
        }
    }
}
