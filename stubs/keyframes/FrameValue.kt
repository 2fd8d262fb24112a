// Stand-in for keyframes.FrameValue, the renamed Keyframe of Lottie (not served here).
package keyframes

open class FrameValue(@JvmField val startValue: Any?, @JvmField val endValue: Any?) {
    fun isFixed(): Boolean = startValue == endValue
}
