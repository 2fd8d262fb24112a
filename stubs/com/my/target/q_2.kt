// Stand-in for the myTarget SDK's R8-renamed class com.my.target.q_2 (not served here).
package com.my.target

open class q_2
