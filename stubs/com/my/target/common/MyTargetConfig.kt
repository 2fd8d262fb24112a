// Stand-in for the myTarget SDK's MyTargetConfig (not served here).
package com.my.target.common

class MyTargetConfig
