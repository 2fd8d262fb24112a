// Stand-in for suppliers.Supplier, Guava's Supplier under a renamed package (not served here).
package suppliers

interface Supplier {
    fun get(): Any?
}
