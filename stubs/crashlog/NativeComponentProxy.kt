// Stand-in for crashlog.NativeComponentProxy, the renamed CrashlyticsNativeComponentDeferredProxy of Firebase Crashlytics (not served here).
package crashlog

import java.util.concurrent.atomic.AtomicReference

class NativeComponentProxy {
    @JvmField
    val availableComponent: AtomicReference<NativeComponent?> = AtomicReference(null)
}
