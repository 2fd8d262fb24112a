/*
 * Names four ad states as singletons; because the parent is sealed, a when over it can cover every
 * state.
 */
package viewmodel

sealed class AdState {
    object Loading : AdState()

    object Loaded : AdState()

    object Shown : AdState()

    object Failed : AdState()
}
