// Stand-in for an R8-renamed message channel of the Flutter engine (its handler and reply interfaces).
package l8

class b_2 {
    interface c_2 {
        fun i(state: Any?, snapshot: a_2)
    }

    interface d_2 {
        fun c(p0: Any?)
    }
}
