package gallery

import android.view.View

class ImageClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
