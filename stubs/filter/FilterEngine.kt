// Stand-in for filter.FilterEngine, a renamed filter engine of the bundled media code (its result dispatcher).
package filter

class FilterEngine {
    interface ResultDispatch {
        fun dispatch()
    }
}
