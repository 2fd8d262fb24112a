// Stand-in for androidx.work.c_2, the R8-renamed ListenableWorker and its Result kinds of androidx.work (names not in the served library).
package androidx.work

abstract class c_2 {
    abstract class a_2 {
        class a_3 : a_2()

        class b_2 : a_2()
    }
}
