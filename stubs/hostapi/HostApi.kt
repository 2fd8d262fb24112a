// Stand-in for hostapi.HostApi, the renamed pigeon PathProviderApi of the Flutter path_provider plugin (not served here).
package hostapi

interface HostApi {
    fun query(option: Messages.Option?): Any?
}
