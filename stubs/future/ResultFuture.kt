// Stand-in for future.ResultFuture, the renamed ListenableFuture result of androidx.work (not served here).
package future

import futures.ListenableFuture

interface ResultFuture : ListenableFuture<Any?>
