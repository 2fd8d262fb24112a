// Stand-in for the AppLovin SDK's com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters (not served here).
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
