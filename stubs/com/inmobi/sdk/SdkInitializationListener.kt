// Stand-in for the InMobi SDK's SdkInitializationListener (not served here).
package com.inmobi.sdk

interface SdkInitializationListener
