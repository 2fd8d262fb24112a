// Stand-in for the renamed HeartBeatConsumer of Firebase heartbeat (not served here).
package heartbeat

interface HeartbeatConsumer
