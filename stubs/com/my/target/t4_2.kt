// Stand-in for com.my.target.t4_2, an R8-renamed internal of the myTarget SDK (not served here; no myTarget ad fills, so it never runs).
package com.my.target

open class t4_2 {
    open fun q() {
    }
}
