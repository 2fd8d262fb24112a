// Stand-in for runtime.RuntimeComponents, the renamed TransportRuntime component set of Firebase DataTransport (not served here).
package runtime

import timing.TimeSource

class RuntimeComponents(
    @JvmField val eventClock: Any?,
    @JvmField val uptimeClock: TimeSource,
    @JvmField val scheduler: Scheduler,
    @JvmField val uploader: EventProcessor,
    @JvmField val initializer: Any?
)
