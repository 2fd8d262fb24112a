// Stand-in for app.session.SessionCache, a renamed session cache of a bundled library (not served here).
package app.session

class SessionCache private constructor() {
    @JvmField
    var current: Any? = null

    @JvmField
    var pending: Any? = null

    @JvmField
    var previous: Any? = null

    companion object {
        private val instance = SessionCache()

        @JvmField
        var shared: Any? = null

        @JvmStatic
        fun getInstance(): SessionCache = instance
    }
}
