// Stand-in for the Flutter engine's BinaryMessenger, renamed (not served here).
package messaging

interface BinaryMessenger {
    fun makeBackgroundTaskQueue(): Any?
}
