package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class MainActivityGotoClickListener(private val activity: MainActivity, private val index: Int) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.setLevel(index)
    }
}
