// Stand-in for O5.a_2, the R8-renamed Deferred of Firebase components (not served here).
package O5

interface a_2 {
    interface a_3 {
        fun h(callback: b_2)
    }
}
