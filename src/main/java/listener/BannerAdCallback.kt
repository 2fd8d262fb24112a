package listener

open class BannerAdCallback {
    open fun onLoaded() {}

    open fun onFailed(message: String) {}
}
