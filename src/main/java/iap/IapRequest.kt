package iap

class IapRequest {
    var skuDetail: Any? = null

    var listener: Any? = null
}
