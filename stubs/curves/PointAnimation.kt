// Stand-in for curves.PointAnimation, the renamed PointKeyframeAnimation of Lottie (not served here).
package curves

import keyframes.FrameValue

class PointAnimation(keyframes: List<FrameValue>) : BaseAnimation(keyframes)
