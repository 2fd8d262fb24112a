// Stand-in for the Flutter path_provider plugin's pigeon PathProviderApi, renamed (not served here).
package pathprovider

interface PathProviderApi
