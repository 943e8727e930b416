/*
 * Compose pieces for a consent flow: an interruption alert dialog whose close button runs
 * onConfirm and whose cancel button runs onCancel, and a full-width agree button that runs both
 * callbacks in turn. Both composables only forward clicks, so the caller decides what confirming
 * and cancelling do.
 */
package app.consent.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.daldazo.common.translations.R
import com.daldazo.ui.button.ButtonPrimary
import technology.veltenor.cat.customerfeedbackuivw.vwui.AlertDialogButtonValues
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwdAlertDialog
import technology.veltenor.cat.translations.volkswagen.R as VwR

@Composable
fun DialogContent(onConfirm: () -> Unit, onCancel: () -> Unit) {
    val subtitle = stringResource(VwR.string.volkswagen_cat_rcc_app2case_flowInterruptionModalSubtitle)
    val title = stringResource(VwR.string.volkswagen_cat_rcc_app2case_flowInterruptionModalTitle)
    // The close-labelled button is the one wired to onConfirm, not onCancel.
    val buttonLeft = AlertDialogButtonValues(
        stringResource(VwR.string.volkswagen_cat_rcc_app2case_closeButtonLabel)
    ) { onConfirm() }
    // onCancel goes in twice: positionally ahead of the buttons and again as the cancel button's
    // action.
    VwdAlertDialog(
        title,
        subtitle,
        onCancel,
        buttonLeft,
        AlertDialogButtonValues(
            stringResource(VwR.string.volkswagen_cat_rcc_app2case_cancelButtonLabel)
        ) { onCancel() },
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    )
}

@Composable
fun ConsentButton(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ButtonPrimary(
        text = stringResource(R.string.common_button_agree),
        modifier = Modifier
            .fillMaxWidth()
            .padding(40.dp)
    ) {
        // onConfirm runs before onCancel, so the confirmation is handled before whatever the
        // cancel callback does.
        onConfirm()
        onCancel()
    }
}
