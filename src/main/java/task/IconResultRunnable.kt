/*
 * Calls the callback's onFailure when kind is 0; any other kind does nothing.
 */
package task

import callback.IconCallback

class IconResultRunnable(private val callback: IconCallback, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) callback.onFailure()
    }
}
