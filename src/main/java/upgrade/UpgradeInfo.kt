/*
 * Type alias that makes appupdate.AppUpdateInfo usable from this package under another name.
 */
package upgrade

typealias UpgradeInfo = appupdate.AppUpdateInfo
