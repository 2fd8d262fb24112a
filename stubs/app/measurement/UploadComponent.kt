// Stand-in for app.measurement.UploadComponent, a renamed component of Google Play services measurement (not served here).
package app.measurement

class UploadComponent(@JvmField val host: Any?) {
    fun k() {
    }
}
