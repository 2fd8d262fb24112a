// Stand-in for the myTarget SDK's R8-renamed class com.my.target.v6_2 (not served here).
package com.my.target

class v6_2 : q_2()
