// Stand-in for Z5.a_2, the R8-renamed RemoteConfig interop of Firebase Crashlytics (not served here).
package Z5

import u5.d_2

interface a_2 {
    fun a(subscriber: d_2)
}
