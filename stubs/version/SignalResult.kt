// Stand-in for version.SignalResult, the renamed LibraryVersion of Firebase platform info (not served here).
package version

class SignalResult(@JvmField val libraryName: String, @JvmField val version: Any?)
