// Stand-in for j.b_2, an R8-renamed ActivityResultContracts.PickVisualMedia (activity 1.7; hands on to the real GetContent contract for images).
package j

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class b_2 : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    private val contract = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        contract.createIntent(context, "image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}
