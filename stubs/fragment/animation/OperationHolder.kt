// Stand-in for a renamed operation holder of ExoPlayer as bundled in AppLovin (not served here).
package fragment.animation

open class OperationHolder(@JvmField val operation: Any?)
