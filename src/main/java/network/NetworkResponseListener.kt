package network

import java.io.IOException

interface NetworkResponseListener {
    fun onResponse(url: String?, responseCode: Int, e: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
