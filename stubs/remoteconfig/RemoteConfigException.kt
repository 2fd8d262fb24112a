// Stand-in for remoteconfig.RemoteConfigException, the renamed FirebaseRemoteConfigException of Firebase Remote Config (not served here).
package remoteconfig

class RemoteConfigException(message: String?) : Exception(message)
