// Stand-in for app.measurement.ConfigComponent, a renamed component of Google Play services measurement (not served here).
package app.measurement

class ConfigComponent(@JvmField val host: Any?) {
    fun k() {
    }
}
