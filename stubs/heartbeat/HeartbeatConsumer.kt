// Stand-in for heartbeat.HeartbeatConsumer, the renamed HeartBeatConsumer of Firebase heartbeat (not served here).
package heartbeat

interface HeartbeatConsumer
