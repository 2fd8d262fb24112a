// Stand-in for model.Report, the renamed CrashlyticsReport of Firebase Crashlytics (not served here).
package model

abstract class Report {
    abstract class Session {
        abstract class Event
    }
}
