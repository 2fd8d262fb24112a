// Stand-in for the renamed Continuation of kotlin.coroutines (hands on to Kotlin's Continuation).
package coroutines

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
