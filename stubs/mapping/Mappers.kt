// Stand-in for Firebase's transform functions, renamed (not served here).
package mapping

class Mappers {
    interface ValueMapper {
        fun apply(o: Any?): Any
    }
}
