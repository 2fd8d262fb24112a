// Stand-in for app.setbuilder.TaskState, the renamed MapBuilder of the Kotlin stdlib collections (hands on to a LinkedHashMap).
package app.setbuilder

class TaskState<K, V> {
    private val map = LinkedHashMap<K, V?>()
    private var readOnly = false

    val size: Int
        get() = map.size

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    fun put(key: K): Int {
        checkIsMutable()
        val index = indexOf(key)
        if (index >= 0) return -index - 1
        map[key] = null
        return map.size - 1
    }

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun containsKey(key: K): Boolean = map.containsKey(key)

    fun isEmpty(): Boolean = map.isEmpty()

    fun indexOf(key: K): Int = map.keys.indexOf(key)

    /**
     * Later keys shift down one index here, whereas the stdlib MapBuilder leaves a hole so that
     * other keys keep their indexes.
     */
    fun removeAt(index: Int) {
        checkIsMutable()
        map.remove(map.keys.elementAt(index))
    }

    class KeysIterator<K>(backing: TaskState<K, *>) : MutableIterator<K> {
        private val delegate = backing.map.keys.iterator()

        override fun hasNext(): Boolean = delegate.hasNext()

        override fun next(): K = delegate.next()

        override fun remove() = delegate.remove()
    }

    companion object {
        @JvmField
        val EMPTY = TaskState<Nothing, Nothing>().also { it.readOnly = true }
    }
}
