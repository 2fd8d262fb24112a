// Stand-in for crashlog.NativeComponent, the renamed CrashlyticsNativeComponent of Firebase Crashlytics (not served here).
package crashlog

interface NativeComponent
