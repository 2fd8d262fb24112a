// Stand-in for androidx.fragment.app.o_2, the R8-renamed FragmentActivity of androidx.fragment (name not in the served library).
package androidx.fragment.app

open class o_2 : FragmentActivity()
