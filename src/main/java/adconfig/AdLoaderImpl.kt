package adconfig

class AdLoaderImpl(override val source: String, val adType: String, override val adUnitId: String) : AdConfig
