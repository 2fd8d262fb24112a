// Stand-in for remote.FetchState, a renamed remote-config fetch state holder (not served here; nothing is fetched).
package remote

class FetchState {
    @JvmField
    var isFetching: Boolean = false

    companion object {
        @JvmField
        var lastFetchTime: Long = 0L
    }
}
