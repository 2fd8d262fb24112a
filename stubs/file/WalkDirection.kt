// Stand-in for the renamed FileWalkDirection of the Kotlin stdlib (kotlin.io).
package file

enum class WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
