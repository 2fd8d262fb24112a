// Stand-in for androidx.activity.result.b_2, the R8-renamed ActivityResultCallback of androidx.activity (name not in the served library).
package androidx.activity.result

interface b_2 : ActivityResultCallback<Any?> {
    fun a(result: Any?)

    override fun onActivityResult(result: Any?) = a(result)
}
