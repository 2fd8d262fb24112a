// Stand-in for the InMobi SDK's com.inmobi.sdk.SdkInitializationListener (not served here).
package com.inmobi.sdk

interface SdkInitializationListener
