// Stand-in for Firebase Crashlytics' CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch, renamed (not served here).
package report

class BuildIdInfo(val arch: String, val libraryName: String, val buildId: String)
