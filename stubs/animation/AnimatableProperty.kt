// Stand-in for animation.AnimatableProperty, the renamed AnimatableValue of Lottie (not served here).
package animation

import curves.BaseAnimation

interface AnimatableProperty {
    fun isStatic(): Boolean

    fun createAnimation(): BaseAnimation

    fun getKeyframes(): List<Any?> = emptyList()
}
