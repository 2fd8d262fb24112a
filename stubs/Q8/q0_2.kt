// Stand-in for the R8-renamed Job of kotlinx.coroutines as the WorkManager constraint tracker returns it.
package Q8

import java.util.concurrent.CancellationException

interface q0_2 {
    fun b(cause: CancellationException?)
}
