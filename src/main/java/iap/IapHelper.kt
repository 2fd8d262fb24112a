package iap

import android.util.Log

object IapHelper {
    @JvmStatic
    fun prepare() {
        Log.d("IapManager", "prepare purchase")
    }

    @JvmStatic
    fun getOfferToken(productDetails: Any?): String = ""
}
