package app.bubble

import android.view.KeyEvent
import android.view.View
import com.my.target.w0_2
import flashlight.flashlightapp.ledlight.torch.activity.MyPolicyActivity

class ClickHandler(val target: KeyEvent.Callback, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 navigates back from the policy screen; any other kind forwards the click to the target.
        if (kind == 0) {
            (target as MyPolicyActivity).onBackPressed()
        } else {
            (target as w0_2).a(view)
        }
    }
}
