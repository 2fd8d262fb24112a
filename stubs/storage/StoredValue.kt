// Stand-in for storage.StoredValue, Firebase components' lazily computed value under a renamed name (Firebase is not served here).
package storage

interface StoredValue {
    fun read(): Any?
}
