/*
 * The four states an ad moves through: not shown, loading, loaded or failed to load.
 */
package app.guide

enum class AdState {
    NOT_SHOW,
    LOADING,
    LOADED,
    LOAD_FAILED,
}
