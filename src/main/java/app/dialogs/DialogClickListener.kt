/*
 * Wraps a one-argument callback as a dialog click listener; whatever the kind or the button
 * clicked, onClick calls the callback with the dialog.
 */
package app.dialogs

import android.content.DialogInterface

class DialogClickListener(
    val callback: Function1<DialogInterface, Unit>,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> callback(dialog)
            else -> callback(dialog)
        }
    }
}
