package upgrade

typealias UpgradeInfo = appupdate.AdLoadResult
