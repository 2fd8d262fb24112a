// Stand-in for the myTarget SDK's R8-renamed class com.my.target.f7_2 (not served here).
package com.my.target

class f7_2 : q_2()
