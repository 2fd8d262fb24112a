package host

interface SplashHost {
    companion object {
        @JvmStatic
        var current: SplashHost? = null
    }
}
