// Stand-in for concurrent.PendingResult, a renamed ListenableFuture result of androidx.work (not served here).
package concurrent

import futures.ListenableFuture

interface PendingResult<V> : ListenableFuture<V>
