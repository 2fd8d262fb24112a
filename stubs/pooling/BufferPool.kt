// Stand-in for pooling.BufferPool, the renamed ArrayPool of Glide (not served here; arrays are simply allocated).
package pooling

interface BufferPool {
    fun acquire(size: Int, arrayClass: Class<*>): Any

    fun release(array: Any)
}
