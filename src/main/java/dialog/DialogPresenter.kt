package dialog

/** Something that shows a dialog when asked (app/pdfexport/TaskSuspendLambda kind 2 shows it). */
interface DialogPresenter {
    fun show()
}
