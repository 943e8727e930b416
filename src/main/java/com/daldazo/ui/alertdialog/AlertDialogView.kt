/*
 * Shows an alert as a Compose dialog inside a classic Android view. The title and message are
 * parsed from HTML into plain text. Each button slot is filled from the first action with the
 * Positive, Negative or Neutral style, and taps and dismissal are reported through the constructor
 * callbacks.
 */
package com.daldazo.ui.alertdialog

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.text.HtmlCompat
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.lorvenia.resources.composables.dialogs.AlertDialogButtonValues
import com.daldazo.lorvenia.resources.composables.dialogs.VwdAlertDialog

class AlertDialogView(
  context: Context,
  private val title: String?,
  private val message: String,
  private val onDismiss: () -> Unit,
  private val actions: AlertActions,
  private val forceVertical: Boolean,
  private val onButtonClicked: (AlertAction.Style) -> Unit,
) : AbstractComposeView(context) {

  @Composable
  override fun Content() {
    // A null title stays null. Otherwise the HTML is parsed and toString() drops the styling, so
    // "<b>Hi</b>" becomes "Hi".
    val htmlTitle = title?.let {
      HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
    }
    val messageText =
        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()

    VwdAlertDialog(
      title = htmlTitle,
      message = messageText,
      onDismiss = { onDismiss() },
      centered = forceVertical,
      confirmButton = actions.actions.firstOrNull {
        // Only the first Positive action is used and any further Positive actions are ignored;
        // when there is none, confirmButton is null.
        it.style == AlertAction.Style.Positive
      }?.let {
        // The click reports the style rather than the action, so the caller tells the buttons
        // apart only by Positive, Negative or Neutral.
        AlertDialogButtonValues(
          text = it.title,
          onClick = { onButtonClicked(AlertAction.Style.Positive) },
        )
      },
      dismissButton = actions.actions.firstOrNull {
        it.style == AlertAction.Style.Negative
      }?.let {
        AlertDialogButtonValues(
          text = it.title,
          onClick = { onButtonClicked(AlertAction.Style.Negative) },
        )
      },
      neutralButton = actions.actions.firstOrNull {
        it.style == AlertAction.Style.Neutral
      }?.let {
        AlertDialogButtonValues(
          text = it.title,
          onClick = { onButtonClicked(AlertAction.Style.Neutral) },
        )
      },
    )
  }
}
