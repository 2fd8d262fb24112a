// Stand-in for extract.ExtractorSettings, the renamed DefaultExtractorsFactory of ExoPlayer as bundled in AppLovin (not served here).
package extract

class ExtractorSettings
