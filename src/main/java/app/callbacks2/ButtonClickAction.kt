package app.callbacks2

import androidx.compose.material3.SheetState
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The VIN input's bottom drawer actions (kind 0 its dismissal, 1 and 2 its two buttons): each
 * hides the sheet, then tells the view model that the drawer is closed.
 */
class ButtonClickAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val viewModel: VinInputViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.hideBottomDrawer() }
    }
}
