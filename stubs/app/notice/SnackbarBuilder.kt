// Stand-in for app.notice.SnackbarBuilder, the Pudding library's Choco under a renamed name (hands on to the Choco stand-in).
package app.notice

typealias SnackbarBuilder = com.zcy.pudding.Choco
