/*
 * Bridges ad events into a suspended coroutine: a failure resumes the waiting caller with false, a
 * successful load resumes it with true.
 */
package adload

import ads2.AdData
import app.ads.listener.AdEventCallback
import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResumingAdListener(
    private val item: AdData,
    private val cont: CancellableContinuation<Boolean>,
) : AdEventCallback() {

    override fun onFailed(message: String) {
        cont.resume(false)
    }

    override fun onLoaded(context: Context) {
        cont.resume(true)
    }
}
