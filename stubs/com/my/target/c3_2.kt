// Stand-in for the myTarget SDK's R8-renamed class com.my.target.c3_2 (not served here).
package com.my.target

class c3_2 : q_2()
