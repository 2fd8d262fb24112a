/*
 * Global slide distance, 100 unless code changes it.
 */
package anim

object SlideAnim {
    @JvmStatic
    var distance: Float = 100f
}
