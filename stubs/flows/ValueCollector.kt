// Stand-in for flows.ValueCollector, the renamed FlowCollector of kotlinx.coroutines (hands on to the real FlowCollector).
package flows

import kotlinx.coroutines.flow.FlowCollector

interface ValueCollector<in T> : FlowCollector<T>
