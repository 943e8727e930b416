/*
 * Forwards every alert result it receives to the view model's session-creation alert handler,
 * unchanged.
 */
package app.callbacks2

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel

internal class AlertResultHandler(
  val vm: VinInputViewModel
) : Function1<AlertAction.Result, Unit> {

  override fun invoke(result: AlertAction.Result) =
    vm.onSessionCreationAlertResult(result)

}
