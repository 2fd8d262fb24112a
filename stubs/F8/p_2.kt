// Stand-in for F8.p_2, the R8-renamed Function2 of kotlin.jvm.functions (hands on to Kotlin's Function2).
package F8

typealias p_2<P1, P2, R> = Function2<P1, P2, R>
