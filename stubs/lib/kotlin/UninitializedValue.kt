// Stand-in for the Kotlin stdlib's internal UNINITIALIZED_VALUE sentinel of its lazy implementations (not reachable outside the stdlib).
package lib.kotlin

internal object UNINITIALIZED_VALUE
