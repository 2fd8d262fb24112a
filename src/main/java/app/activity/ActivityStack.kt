/*
 * Shared registry of live activities, filled by ActivityTracker, that answers whether an instance
 * of one exact class is open.
 */
package app.activity

import android.app.Activity
import java.util.LinkedList

object ActivityStack {
    val activities: LinkedList<Activity?> = LinkedList<Activity?>()

    @JvmStatic
    @Synchronized
    fun isActivityOpen(targetClass: Class<*>): Boolean {
        val copy = LinkedList<Activity?>(activities)
        for (activity in copy) {
            // Exact class match only, so subclasses of targetClass do not count.
            if (activity!!.javaClass == targetClass) {
                return true
            }
        }
        return false
    }
}
