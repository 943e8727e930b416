/*
 * Turns a one-argument callback into a call on EldaVoBiometricsViewModel. The kind value chooses
 * the action: the argument is cast to SecuredPinTrigger and onPinClosed runs, or it is cast to
 * AlertAction.Result and onClosePressed runs.
 */
package app.eldavo.ui

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.secureoperations.biometrics.EldaVoBiometricsViewModel

class EldaVoClickHandler(
  val viewModel: EldaVoBiometricsViewModel,
  val kind: Int, // 0 = pin closed, otherwise alert result
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> { // SecuredPinTrigger -> viewModel.onPinClosed()
        // The argument's value is never read, but the cast still runs, so null or a wrong type
        // throws before the view model is called.
        p1 as SecuredPinTrigger
        viewModel.onPinClosed()
      }
      else -> { // AlertAction.Result -> viewModel.onClosePressed()
        p1 as AlertAction.Result
        viewModel.onClosePressed()
      }
    }
  }
}
