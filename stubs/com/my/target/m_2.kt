// Stand-in for the myTarget SDK's R8-renamed class com.my.target.m_2 (not served here).
package com.my.target

class m_2
