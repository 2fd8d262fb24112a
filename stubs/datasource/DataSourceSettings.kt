// Stand-in for datasource.DataSourceSettings, a renamed data-source settings holder of ExoPlayer as bundled in AppLovin (not served here).
package datasource

class DataSourceSettings(@JvmField val flags: Int)
