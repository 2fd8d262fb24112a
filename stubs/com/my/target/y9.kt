// Stand-in for the myTarget SDK's R8-renamed class com.my.target.y9 (not served here).
package com.my.target

class y9 : q_2()
