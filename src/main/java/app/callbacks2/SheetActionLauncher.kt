package app.callbacks2

import androidx.compose.material3.SheetState
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Special case of [Function0].
 * Hides [sheetState] and then, depending on [sourceCommand]:
 * <ul>
 *   <li>If [sourceCommand] = 0 or 1 - Function [VinInputViewModel.hideBottomDrawer] will be invoked.</li>
 *   <li>Otherwise - Function [VinInputViewModel.openPrivacyPolicyWebView] will be invoked.</li>
 * </ul>
 */
internal class SheetActionLauncher(
  val scope: CoroutineScope,
  val sheetState: SheetState,
  val viewModel: VinInputViewModel,
  val sourceCommand: Int,
) : Function0<Unit> {

  /**
   * Returns at once; the work runs in a coroutine launched on scope.
   */
  override operator fun invoke() {
    when (sourceCommand) {
      // Modes 0 and 1 share one branch.
      0, 1 -> scope.launch {
        // hide suspends until the sheet has been hidden, so the view model call only runs after
        // that.
        sheetState.hide()
        viewModel.hideBottomDrawer()
      }

      else -> scope.launch {
        sheetState.hide()
        viewModel.openPrivacyPolicyWebView()
      }
    }
  }


}
