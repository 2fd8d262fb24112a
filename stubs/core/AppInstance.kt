// Stand-in for core.AppInstance, Firebase's FirebaseApp under a renamed name (Firebase is not served here).
package core

class AppInstance {
    fun getInstanceKey(): String = "[DEFAULT]"
}
