/*
 * Makes UpdateInfo another name for appupdate.AppUpdateInfo.
 */
package common

typealias UpdateInfo = appupdate.AppUpdateInfo
