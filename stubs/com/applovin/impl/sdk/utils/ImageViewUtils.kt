// Stand-in for the AppLovin SDK's ImageViewUtils (not served here).
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView

class ImageViewUtils {
    companion object {
        @JvmStatic
        fun g(uri: Uri?, imageView: ImageView?) {
            imageView?.setImageURI(uri)
        }
    }
}
