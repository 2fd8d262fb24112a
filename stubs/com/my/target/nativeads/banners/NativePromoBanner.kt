// Stand-in for the myTarget SDK's NativePromoBanner (not served here).
package com.my.target.nativeads.banners

class NativePromoBanner
