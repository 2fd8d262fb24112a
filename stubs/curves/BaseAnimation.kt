// Stand-in for curves.BaseAnimation, the renamed BaseKeyframeAnimation of Lottie (not served here).
package curves

import keyframes.FrameValue

abstract class BaseAnimation(@JvmField val keyframes: List<FrameValue>)
