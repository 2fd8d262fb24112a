// Stand-in for the myTarget SDK's MenuAction (not served here).
package com.my.target.common.menu

class MenuAction
