package app.callbacks2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.bottomSheetContent
import com.daldazo.ui.vehicle.newvehicle.VinInputBottomDrawerContent

/** Composable bottom sheet content depending on [sourceCommand].
 * <ul>
 *   <li>If [sourceCommand] = 0 - Function [VinInputBottomDrawerContent] will be invoked</li>
 *   <li>Otherwise - Function [bottomSheetContent] will be invoked</li>
 * </ul>
 */
internal class BottomSheetContent(
  val onPrimary: () -> Unit,
  val onSecondary: () -> Unit,
  val sourceCommand: Int,
) {

  /**
   * Selected when called with a ColumnScope; neither scope nor sourceCommand is read here.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) = VinInputBottomDrawerContent(onPrimary, onSecondary)

  @Composable
  operator fun invoke(scope: BottomSheetScope) {
    // Runs as an extension on the given BottomSheetScope, passing both callbacks through
    // unchanged.
    scope.bottomSheetContent(onPrimary, onSecondary)
  }

}
