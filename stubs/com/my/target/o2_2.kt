// Stand-in for com.my.target.o2_2, an R8-renamed internal of the myTarget SDK (not served here; no myTarget ad fills, so it never runs).
package com.my.target

open class o2_2 {
    open fun b() {
    }
}
