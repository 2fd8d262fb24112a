// Stand-in for snackbar.SnackbarBuilder, the Pudding library's Choco under a renamed name (hands on to the Choco stand-in).
package snackbar

typealias SnackbarBuilder = com.zcy.pudding.Choco
