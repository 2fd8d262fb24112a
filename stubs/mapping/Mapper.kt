// Stand-in for Firebase's transform function, renamed (not served here).
package mapping

interface Mapper {
    fun apply(input: Any?): Any?
}
