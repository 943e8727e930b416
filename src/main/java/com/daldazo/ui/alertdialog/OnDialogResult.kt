package com.daldazo.ui.alertdialog

import com.daldazo.common.navgraph.arguments.AlertAction

/**
 * Defines a contract for receiving the result of a dialog.
 */
interface OnDialogResult {

  /**
   * Called when the result of the dialog is available.
   *
   * @param result the result of the dialog action.
   */
  fun onResult(result: AlertAction.Result)
}
