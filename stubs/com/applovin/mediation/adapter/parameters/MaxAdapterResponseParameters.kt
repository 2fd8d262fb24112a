// Stand-in for the AppLovin SDK's MaxAdapterResponseParameters (not served here).
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
