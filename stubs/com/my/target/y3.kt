// Stand-in for the myTarget SDK's R8-renamed class com.my.target.y3 (not served here).
package com.my.target

class y3
