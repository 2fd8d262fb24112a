package app.bubble

class IconTitleDialogConfigurer(arity: Int) :
    kotlin.jvm.internal.Lambda<Unit>(arity), (q6.a_2) -> Unit {

    override fun invoke(p1: q6.a_2) {
        val customDialog = p1
        customDialog.setIcon(2131165668)
        customDialog.setTitle(2131951902)
    }

    companion object {
        @JvmField
        val instance: IconTitleDialogConfigurer = IconTitleDialogConfigurer(1)
    }
}
