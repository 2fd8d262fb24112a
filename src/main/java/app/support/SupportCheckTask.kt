/*
 * A Runnable that logs a fixed billing-unavailable message and then reports that same message to
 * its error listener on every run.
 */
package app.support

import android.content.Context
import app.listener.ErrorListener

class SupportCheckTask(
    private val checker: SupportChecker,
    private val listener: ErrorListener,
    private val context: Context,
) : Runnable {
    override fun run() {
        SupportChecker.log(context, "billing service unavailable")
        listener.onError("billing service unavailable")
    }
}
