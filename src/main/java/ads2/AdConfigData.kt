/*
 * Groups adapters under shared load and cache settings, with a mutable load status and a check for
 * any adapter holding a loaded ad.
 */
package ads2

data class AdConfigData(
    val loadMode: String,
    val maxQueue: Int,
    val preLoadEnable: Boolean,
    val cacheSize: Int,
    val adapters: ArrayList<AdAdapterData>
) {

    var status: LoadStatus = LoadStatus.IdleStatus

    fun hasReadyAdapter(): Boolean = adapters.any { it.hasLoadedAd() }
}
