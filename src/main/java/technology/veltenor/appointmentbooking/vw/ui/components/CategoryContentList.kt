package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.booking.servicesheet.ServiceCategoryContentLambda
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState

/**
 * One category's services in the all-services sheet, as switch rows (name, and the price or the
 * default price text, as the tree's ServiceCategoryContentLambda kind 0 draws a sheet entry).
 * startIndex is the category's offset in the view state's allSelectableServices, so each row's
 * selection and the index its toggle reports are positions in that list.
 */
@Composable
fun CategoryContentList(
    contents: List<AvailableServicesCategoryContent>,
    startIndex: Int,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
    defaultPriceDescription: String,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        contents.forEachIndexed { offset, content ->
            val index = startIndex + offset
            val isSelected = viewState.allSelectableServices.getOrNull(index)?.isSelected ?: false
            BaseServiceItem(
                mainContent = { ServiceCategoryContentLambda(content, defaultPriceDescription, 0)() },
                isSelected = isSelected,
                onToggleSelection = {
                    onEvent(SBONewRequestViewEvent.OnBottomSheetServiceCheckChanged(content, index, !isSelected))
                },
                switchEnabled = true
            )
        }
    }
}
