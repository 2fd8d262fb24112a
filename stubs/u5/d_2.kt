// Stand-in for u5.d_2, the R8-renamed RolloutsStateSubscriber of Firebase Crashlytics (not served here).
package u5

interface d_2
