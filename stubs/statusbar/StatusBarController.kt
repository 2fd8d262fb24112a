// Stand-in for Firebase DataTransport's WallTimeClock, renamed (not served here): the wall-clock time.
package statusbar

class StatusBarController {
    fun getTime(): Long = System.currentTimeMillis()
}
