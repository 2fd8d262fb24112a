// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails, renamed (not served here).
package report

class ProcessDetails(val processName: String?, val pid: Int, val importance: Int, val defaultProcess: Boolean) {
    class Builder {
        private var processName: String? = null
        private var pid = 0
        private var importance = 0
        private var defaultProcess = false

        fun setProcessName(processName: String?): Builder = apply { this.processName = processName }

        fun setPid(pid: Int): Builder = apply { this.pid = pid }

        fun setImportance(importance: Int): Builder = apply { this.importance = importance }

        fun setDefaultProcess(defaultProcess: Boolean): Builder = apply { this.defaultProcess = defaultProcess }

        /**
         * Unset fields build as null, 0 or false; the AutoValue builder throws instead.
         */
        fun build(): ProcessDetails = ProcessDetails(processName, pid, importance, defaultProcess)
    }
}
