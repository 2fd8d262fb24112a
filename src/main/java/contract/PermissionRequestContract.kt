/*
 * Activity result contract that launches an IntentSenderRequest and returns the raw ActivityResult
 * by delegating both steps to StartIntentSenderForResult.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class PermissionRequestContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    private val delegate = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent = delegate.createIntent(context, input)

    /**
     * Pairs the result code with the data intent, which may be null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = delegate.parseResult(resultCode, intent)
}
