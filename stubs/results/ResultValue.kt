// Stand-in for results.ResultValue, a renamed holder of one long value in the Firebase internals (not served here).
package results

class ResultValue(@JvmField val value: Long)
