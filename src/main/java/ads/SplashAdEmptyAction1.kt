package ads

class SplashAdEmptyAction1
