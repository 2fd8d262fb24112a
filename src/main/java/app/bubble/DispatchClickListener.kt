/*
 * Click listener: for kind 0 it sets MainActivity's level to the stored index, and for any other
 * kind it passes the index and clicked view to the target's a method.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class DispatchClickListener(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> (target as MainActivity).setLevel(index)
            else -> (target as com.my.target.g_2.a_2).a(index, v)
        }
    }
}
