// Stand-in for the Pudding library's Pudding (com.zcy.pudding, JitPack only): shows a Choco over the top of an activity.
package com.zcy.pudding

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

class Pudding private constructor(activity: Activity) {

    val choco: Choco = Choco(activity)
    private val activityRef = WeakReference(activity)

    fun show() {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        val decor = activity.window?.decorView as? ViewGroup ?: return
        (choco.parent as? ViewGroup)?.removeView(choco)
        decor.addView(
            choco,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        choco.show()
    }

    companion object a_2 {
        @JvmField
        val d: HashMap<String, Pudding> = HashMap()

        @JvmStatic
        fun create(activity: Activity, block: Choco.() -> Unit): Pudding {
            val pudding = Pudding(activity)
            pudding.choco.block()
            val key = activity.toString()
            d[key]?.let { if (it.choco.isAttachedToWindow) it.choco.a(false) }
            d[key] = pudding
            return pudding
        }

        @JvmStatic
        fun a(activity: Activity, block: Choco.() -> Unit): Pudding = create(activity, block)

        @JvmStatic
        fun e(pudding: Pudding) {
            pudding.show()
        }
    }
}
