/*
 * Describes one network's ad slots and load settings, checks that the settings fit together, and
 * reports whether any slot is ready.
 */
package ads2

data class AdAdapterData(
    val adType: String,
    val adNetwork: String,
    val loadMode: String,
    val maxQueue: Int,
    val priority: Int,
    val adData: ArrayList<AdData>
) {

    fun isValid(): Boolean {
        // Only "seq" and "para" modes pass; "para" also needs a positive queue limit, and an empty
        // slot list fails.
        if (loadMode != "seq" && loadMode != "para") return false
        if (maxQueue <= 0 && loadMode == "para") return false
        if (adData.isEmpty()) return false
        return true
    }

    fun hasLoadedAd() = adData.any { it.ad?.isLoaded() ?: false }

}
