// Stand-in for l.r_2, the R8-renamed AppCompatDelegate wrapper of a locale library (the class lives in androidx.appcompat.app).
package l

typealias r_2 = androidx.appcompat.app.r_2
