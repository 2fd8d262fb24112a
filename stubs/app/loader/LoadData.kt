// Stand-in for app.loader.LoadData, the renamed MediaLoadData of ExoPlayer as bundled in AppLovin (not served here).
package app.loader

class LoadData(@JvmField val dataType: Int, @JvmField val trackType: Int)
