// Stand-in for version.SignalComponent, the renamed LibraryVersionComponent of Firebase platform info (not served here).
package version

class SignalComponent {
    interface SignalProvider {
        fun signal(context: Any?): Any?
    }
}
