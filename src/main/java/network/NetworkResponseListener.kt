package network

interface NetworkResponseListener {
    fun onResponse(response: String?)
}
