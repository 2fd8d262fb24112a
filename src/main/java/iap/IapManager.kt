package iap

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object IapManager {
    @JvmStatic
    var billingReady: Boolean = false

    @JvmStatic
    var cachedTypeface: Typeface? = null

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun findRootView(activity: Activity): View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    @JvmStatic
    fun getRootContentView(activity: Activity): View = findRootView(activity)

    @JvmStatic
    fun classifyProductType(referrer: String?): Int {
        val text = referrer?.lowercase() ?: return 0
        return when {
            text.isEmpty() || text.contains("organic") -> 0
            text.contains("gclid") || text.contains("adwords") || text.contains("googleads") -> 1
            text.contains("facebook") || text.contains("fb") -> 2
            text.contains("not set") -> 4
            else -> 3
        }
    }
}
