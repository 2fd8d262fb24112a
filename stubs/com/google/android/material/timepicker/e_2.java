// Stand-in for com.google.android.material.timepicker.e_2, the R8-renamed MaterialTimePicker of Material Components (name not in the served library; the real one is final).
package com.google.android.material.timepicker;

import androidx.fragment.app.DialogFragment;

public class e_2 extends DialogFragment {
    public final a_3 I0 = new a_3();

    public static class a_3 {
        public int f;
        public int g;
    }
}
