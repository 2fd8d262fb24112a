// Stand-in for coroutineutils.TaskScope, the renamed CoroutineScope of kotlinx.coroutines (hands on to the real CoroutineScope).
package coroutineutils

typealias TaskScope = kotlinx.coroutines.CoroutineScope
