/*
 * Implements a mutable set on top of a TaskState used as a key store. Size, membership, emptiness,
 * clearing and iteration go straight to the backing keys. add takes its result from put. Every
 * other mutating method first calls checkIsMutable, then either removes by index or falls back to
 * AbstractMutableSet's element-by-element versions, which use add, remove and the iterator.
 */
package app.setbuilder

import java.io.Serializable

@PublishedApi
internal class SetBuilder<E>(
    private val backing: TaskState<E, *>
) : AbstractMutableSet<E>(), Serializable {

    /**
     * Wraps a new empty TaskState, so each set built this way has its own backing.
     */
    constructor() : this(TaskState<E, Nothing>())

    override val size: Int
        get() = backing.size

    override fun add(element: E): Boolean {
        // put's result decides the answer: a non-negative value counts as the element being added.
        return backing.put(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked up front, so a read-only backing fails before any element is processed.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return TaskState.KeysIterator(backing)
    }

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        // An absent element gives a negative index, and false is returned with nothing changed.
        val i = backing.indexOf(element)
        if (i >= 0) {
            backing.removeAt(i)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    companion object {
        /**
         * A shared set wrapping TaskState.EMPTY, so every user of EMPTY sees the same backing.
         */
        val EMPTY = SetBuilder<Nothing>(TaskState.EMPTY)
    }
}
