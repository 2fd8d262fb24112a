/*
 * Reports whether any adapter of an ad config already holds a loaded ad, and an empty adapter list
 * gives false.
 */
package app.splash

import ads2.AdConfigData

object AdUtils {
    fun hasLoadedAd(md: AdConfigData): Boolean = md.adapters.any { it.hasLoadedAd() }
}
