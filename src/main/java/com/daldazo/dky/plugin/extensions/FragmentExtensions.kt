/*
 * Supplies Fragment extensions that build and show Material alert dialogs, plus a NavController
 * helper that skips redundant navigation and a View snackbar helper. Each dialog helper first
 * resolves the fragment's context and silently does nothing when it is null, as happens when the
 * fragment is not attached. It then builds the dialog with MaterialAlertDialogBuilder and a dialog
 * theme and makes it non-cancelable, so back presses and outside taps do not dismiss it. Button
 * clicks hand the DialogInterface to the caller's callbacks. The simpleDialog overloads differ
 * only in having one or two buttons and in taking resource ids or plain strings for title and
 * message.
 */
package com.daldazo.dky.plugin.extensions

import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.DkyInputLayoutEditText
import com.daldazo.lorvenia.translations.R as TranslationsR

/**
 * Shows a text input dialog whose positive callback gets the field's content at click time; for
 * example, a field pre-filled with "Home" and edited to "Office" passes "Office".
 */
fun Fragment.showRenameDialog(
    @StringRes titleRes: Int,
    preFilledText: String?,
    hint: String?,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    onPositiveButtonClick: (DialogInterface, text: String) -> Unit,
    onNegativeButtonClick: (DialogInterface) -> Unit,
) {
    context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.DKY_Theme_InputDialog_Alert).apply {

            // Inflated without a parent because setView below attaches it to the dialog. The
            // layout must contain a DkyInputLayoutEditText with id input, otherwise the !! throws.
            val view = layoutInflater.inflate(R.layout.dky_input_dialog, null)
            val inputEditTextLayout: DkyInputLayoutEditText = view.findViewById(R.id.input)!!

            // preFilledText and hint may be null, which leaves the field empty or without a hint.
            inputEditTextLayout.getEditText().apply {
                setText(preFilledText)
                setHint(hint)
            }

            setTitle(titleRes)
            setCancelable(false)
            // The text is read when the button is clicked, not when the dialog is built, so it
            // includes the user's edits.
            setPositiveButton(positiveButtonRes) { dialogInterface, _ ->
                onPositiveButtonClick(dialogInterface, inputEditTextLayout.getEditText().text.toString())
            }
            setNegativeButton(negativeButtonRes) { dialogInterface, _ -> onNegativeButtonClick(dialogInterface) }

            setView(view)
            show()
        }
    }
}

/**
 * Same confirm and cancel layout as the two-button simpleDialog, but with its own cancel-dialog
 * theme.
 */
fun Fragment.cancelDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    onPositiveButtonClick: (DialogInterface) -> Unit,
    onNegativeButtonClick: (DialogInterface) -> Unit,
) {
    context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.DKY_Theme_Cancel_Dialog_Alert).apply {
            setTitle(titleRes)
            setMessage(messageRes)
            setCancelable(false)
            setPositiveButton(positiveButtonRes) { dialogInterface, _ -> onPositiveButtonClick(dialogInterface) }
            setNegativeButton(negativeButtonRes) { dialogInterface, _ -> onNegativeButtonClick(dialogInterface) }
            show()
        }
    }
}

fun Fragment.simpleDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveButtonRes: Int,
    onPositiveButtonClick: (DialogInterface) -> Unit,
) {
    context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.DKY_Theme_Dialog_Alert).apply {
            setTitle(titleRes)
            setMessage(messageRes)
            setCancelable(false)
            setPositiveButton(positiveButtonRes) { dialogInterface, _ -> onPositiveButtonClick(dialogInterface) }
            show()
        }
    }
}

fun Fragment.simpleDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    onPositiveButtonClick: (DialogInterface) -> Unit,
    onNegativeButtonClick: (DialogInterface) -> Unit,
) {
    context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.DKY_Theme_Dialog_Alert).apply {
            setTitle(titleRes)
            setMessage(messageRes)
            setCancelable(false)
            setPositiveButton(positiveButtonRes) { dialogInterface, _ -> onPositiveButtonClick(dialogInterface) }
            setNegativeButton(negativeButtonRes) { dialogInterface, _ -> onNegativeButtonClick(dialogInterface) }
            show()
        }
    }
}

/**
 * Variant for a title and message already resolved to strings, such as text composed at runtime;
 * the buttons still take resource ids.
 */
fun Fragment.simpleDialog(
    title: String,
    message: String,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    onPositiveButtonClick: (DialogInterface) -> Unit,
    onNegativeButtonClick: (DialogInterface) -> Unit,
) {
    context?.let { context ->
        MaterialAlertDialogBuilder(context, R.style.DKY_Theme_Dialog_Alert).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(positiveButtonRes) { dialogInterface, _ -> onPositiveButtonClick(dialogInterface) }
            setNegativeButton(negativeButtonRes) { dialogInterface, _ -> onNegativeButtonClick(dialogInterface) }
            show()
        }
    }
}

/**
 * Uses the one-button simpleDialog overload with fixed operation-error texts and an OK button.
 */
fun Fragment.showGenericErrorDialog(onPositiveButtonClick: (DialogInterface) -> Unit) =
    simpleDialog(
        titleRes = TranslationsR.string.dialog_operationerror_headline,
        messageRes = TranslationsR.string.dialog_operationerror_text,
        positiveButtonRes = TranslationsR.string.common_button_ok,
        onPositiveButtonClick = onPositiveButtonClick,
    )

/**
 * Looks the action up first on the current destination, then among the graph's global actions. It
 * navigates only when an action exists and its destination differs from the current one, and
 * returns true only when navigate was called. For example, a second tap firing the same action
 * after already arriving at its destination returns false instead of pushing a duplicate. With no
 * current destination, the graph lookup is used and navigation proceeds.
 */
fun NavController.navigateSafe(navDirections: NavDirections): Boolean {
    val action = (currentDestination?.getAction(navDirections.actionId)
        ?: graph.getAction(navDirections.actionId))
    return action?.let {
        if (currentDestination?.id != action.destinationId) {
            navigate(navDirections, action.navOptions)
            true
        } else {
            false
        }
    } ?: false
}

/**
 * The snackbar is anchored to the view parameter, while the action callback receives the receiver
 * view. Without actionMessage, no action button is added.
 */
internal fun View.showSnackbar(
    view: View,
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit,
) {
    val snackbar = Snackbar.make(view, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            action(this)
        }.show()
    } else {
        snackbar.show()
    }
}
