// Stand-in for heartbeat.HeartbeatController, the renamed DefaultHeartBeatController of Firebase heartbeat (not served here; no heartbeat is stored).
package heartbeat

import java.util.concurrent.Executor

class HeartbeatController(
    @JvmField val context: Any?,
    @JvmField val persistenceKey: Any?,
    @JvmField val consumers: Any?,
    @JvmField val userAgentProvider: Any?,
    @JvmField val backgroundExecutor: Executor
)
