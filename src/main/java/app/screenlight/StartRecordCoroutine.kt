/*
 * Runs recordWorker on the Default dispatcher and suspends until it returns.
 */
package app.screenlight

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.LevelActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LevelActivity.startRecord(){
   withContext(Dispatchers.Default){
      recordWorker()
   }
}
