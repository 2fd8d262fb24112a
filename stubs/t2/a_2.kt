// Stand-in for t2.a_2, the R8-renamed ConstraintTrackingWorker tag holder of androidx.work.
package t2

object a_2 {
    @JvmField
    val a: String = "WM-ConstraintTrkngWrkr"
}
