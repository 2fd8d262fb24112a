// Stand-in for com.google.android.material.bottomsheet.b_2, the R8-renamed BottomSheetDialog of Material Components (name not in the served library; hands on to the real BottomSheetDialog).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends BottomSheetDialog {
    public boolean l;
    public boolean m;
    public boolean p;
    public Object r;
    public b_3 h;

    public b_2(Context context, int theme) {
        super(context, theme);
    }

    public static Object a(b_2 dialog) {
        return dialog.getBehavior();
    }

    public a_3 d() {
        return new a_3(this);
    }

    public void f() {
        if (h == null) {
            h = new b_3(getBehavior());
        }
    }

    public static final class a_3 {
        private final b_2 dialog;

        a_3(b_2 dialog) {
            this.dialog = dialog;
        }

        public boolean x(int featureId) {
            return dialog.supportRequestWindowFeature(featureId);
        }
    }

    public static final class b_3 {
        private final BottomSheetBehavior<FrameLayout> behavior;
        public boolean M;

        b_3(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;
        }

        public void I(int state) {
            behavior.setState(state);
        }
    }
}
