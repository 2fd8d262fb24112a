// Stand-in for r5.q_2, the R8-renamed Qualified of Firebase components (not served here).
package r5

class q_2(@JvmField val a: Class<*>, @JvmField val b: Class<*>)
