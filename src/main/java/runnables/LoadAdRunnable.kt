/*
 * Defers one loadAdSafely call on the given AdChannelApi with fixed arguments, so it can run later
 * as a Runnable.
 */
package runnables

import app.ads2.AdChannelApi

class LoadAdRunnable(
    private val loader: AdChannelApi,
    private val source: String?,
    private val placement: Boolean,
    private val callback: () -> Unit,
) : Runnable {
    override fun run() {
        loader.loadAdSafely(source, placement, callback)
    }
}
