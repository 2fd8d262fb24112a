// Stand-in for file.walk.WalkDirection, the renamed FileWalkDirection of the Kotlin stdlib (kotlin.io).
package file.walk

enum class WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
