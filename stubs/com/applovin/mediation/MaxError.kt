// Stand-in for the AppLovin SDK's MaxError (not served here).
package com.applovin.mediation

open class MaxError(
    val code: Int,
    val message: String,
    val mediatedNetworkErrorCode: Int = 0,
    val mediatedNetworkErrorMessage: String = "",
)
