/*
 * Runs the bubble-showing step on the IO dispatcher, suspending the caller until it completes.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.bubble.ShowBubbleCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.InitDataCoroutine() {
    withContext(Dispatchers.IO) { ShowBubbleCoroutine(this@InitDataCoroutine).show() }
}
