// Stand-in for com.my.target.s7_2, an R8-renamed listener interface of the myTarget SDK (not served here).
package com.my.target

interface s7_2
