// Stand-in for q6.a_2, the R8-renamed Choco of the Pudding snackbar library (the Pudding stand-in's Choco).
package q6

typealias a_2 = com.zcy.pudding.Choco
