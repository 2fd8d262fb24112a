package upgrade

class UpgradeInfo(val versionCode: Int)
