/*
 * Describes one ad slot by index, priority, timeout and unit id, and creates the loader that fills
 * it. createAd picks a loader subclass from the ad type and stores it in ad. Both subclasses build
 * their tag from a shared key and their unit config from the slot's adId. Equality and hashing
 * ignore the loader, so two slots match on their four constructor values alone.
 */
package ads2

import app.ads.base.BaseAdManager
import adconfig.AdUnitConfig
import app.ads3.AbstractAdLoader
import app.ads3.AbstractAdSwitchLoader
import android.content.Context

class AdData(
    val index: Int,
    val priority: Int,
    val timeOut: Long,
    val adId: String
) {

    var ad: BaseAdManager? = null

    companion object {
        /**
         * Joins the parts with underscores; the subclasses pass label, adType, type and index in
         * that order, so label "home", adType "I", type "inter" and index 2 give "home_I_inter_2".
         */
        private fun buildKey(
            position: String,
            type: String,
            adType: String,
            index: Int
        ) = "${position}_${type}_${adType}_$index"
    }

    fun createAd(label: String, adType: String, type: String) {
        val current = ad
        // A loader that is still loading or already loaded is kept, so repeated calls don't
        // restart it.
        if (current != null && (current.loading || current.isLoaded())) return
        // Any type other than "I" or "O" clears the slot to null.
        ad = when (adType) {
            "I" -> InboundAdData(type, adType, label, this)
            "O" -> OutboundAdData(type, adType, label, this)
            else -> null
        }
    }

    internal class InboundAdData(
        private val type: String,
        private val adType: String,
        private val position: String,
        private val adData: AdData
    ) : AbstractAdLoader() {

        override val tag: String get() = buildKey(position, adType, type, adData.index)

        override fun createConfig(context: Context): AdUnitConfig {
            return AdUnitConfig(type, adType, adData.adId)
        }
    }

    internal class OutboundAdData(
        private val type: String,
        private val adType: String,
        private val position: String,
        private val adData: AdData
    ) : AbstractAdSwitchLoader() {

        override val tag: String get() = buildKey(position, adType, type, adData.index)

        override fun createConfig(context: Context): AdUnitConfig {
            return AdUnitConfig(type, adType, adData.adId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdData) return false
        return index == other.index &&
                adId == other.adId &&
                timeOut == other.timeOut &&
                priority == other.priority
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + adId.hashCode()
        result = 31 * result + timeOut.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        return "AdData(index=$index, id=$adId, timeOut=$timeOut, priority=$priority)"
    }

}
