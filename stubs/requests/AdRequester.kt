// Stand-in for requests.AdRequester, a renamed supplier holder of the media3 effect loader (not served here).
package requests

class AdRequester {
    interface Callback {
        fun get(): Any?
    }
}
