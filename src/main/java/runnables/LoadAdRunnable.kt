package runnables

import app.ads2.AdLoader2

class LoadAdRunnable(
    private val loader: AdLoader2,
    private val source: String?,
    private val placement: Boolean,
    private val callback: () -> Unit,
) : Runnable {
    override fun run() {
        loader.loadAdSafely(source, placement, callback)
    }
}
