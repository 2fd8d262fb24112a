// Stand-in for the R8-renamed Incomplete state of kotlinx.coroutines' JobSupport.
package Q8

interface i0_2
