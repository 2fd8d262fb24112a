// Stand-in for events.DispatchEvent, a renamed playback event of the bundled ExoPlayer copy (not served here).
package events

open class DispatchEvent
