// Stand-in for the myTarget SDK's R8-renamed class com.my.target.b8_2 (not served here).
package com.my.target

class b8_2
