// Stand-in for remote.ConfigLoader, a renamed remote-config loader of Firebase Remote Config (not served here).
package remote

class ConfigLoader {
    interface Callback {
        fun invoke(value: String)
    }
}
