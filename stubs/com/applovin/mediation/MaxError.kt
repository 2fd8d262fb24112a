// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxError (not served here).
package com.applovin.mediation

open class MaxError(
    val code: Int,
    val message: String,
    val mediatedNetworkErrorCode: Int = 0,
    val mediatedNetworkErrorMessage: String = "",
)
