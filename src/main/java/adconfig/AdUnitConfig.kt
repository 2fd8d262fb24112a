/*
 * Plain holder implementing AdConfig, adding an adType string.
 */
package adconfig

class AdUnitConfig(override val source: String, val adType: String, override val adUnitId: String) : AdConfig
