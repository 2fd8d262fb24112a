// Stand-in for the myTarget SDK's R8-renamed class com.my.target.g4_2 (not served here).
package com.my.target

class g4_2 : q_2()
