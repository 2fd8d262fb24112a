package common

typealias UpdateInfo = appupdate.AdLoadResult
