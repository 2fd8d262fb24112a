// Stand-in for curves.PathAnimation, the renamed PathKeyframeAnimation of Lottie (not served here).
package curves

import keyframes.FrameValue

class PathAnimation(keyframes: List<FrameValue>) : BaseAnimation(keyframes)
