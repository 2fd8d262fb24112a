package ads2

/**
 * Load status of an ad configuration.
 */
sealed class LoadStatus {
    /**
     * Each status is a single object, so one instance is shared.
     */
    object IdleStatus : LoadStatus()
    object LoadingStatus : LoadStatus()
    object LoadedStatus : LoadStatus()
    object FailedStatus : LoadStatus()
    object ClosedStatus : LoadStatus()
}
