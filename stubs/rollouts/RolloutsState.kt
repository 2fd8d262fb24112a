// Stand-in for rollouts.RolloutsState, the renamed RolloutsState of Firebase Remote Config interop (not served here).
package rollouts

class RolloutsState(@JvmField val rolloutAssignments: Set<RolloutAssignment>)
