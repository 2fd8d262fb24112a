// Stand-in for rollouts.UpdateInstaller, the renamed RolloutsStateSubscriber of Firebase Remote Config interop (not served here).
package rollouts

interface UpdateInstaller {
    fun updateRolloutsState(rolloutsState: RolloutsState)
}
