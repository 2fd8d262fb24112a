package app.attribution

import android.content.Context

class InstallReferrerListener(
    val client: Any?,
    val payload: Any?,
    val referrer: String,
    val context: Context,
)
