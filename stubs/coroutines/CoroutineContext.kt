// Stand-in for the renamed CoroutineContext of kotlin.coroutines (hands on to Kotlin's CoroutineContext).
package coroutines

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
