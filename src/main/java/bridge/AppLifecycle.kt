/*
 * Makes AppLifecycle another name for app.ads2.ActivityLifecycleTracker, so both names denote one
 * type.
 */
package bridge

typealias AppLifecycle = app.ads2.ActivityLifecycleTracker
