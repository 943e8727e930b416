/*
 * Toggles one clima timer's enabled flag from the list. It updates the view model's items, tracks
 * the change as an event, and then opens a PIN-secured navigation carrying the updated timer.
 */
package app.vehicle.timer

import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem

class ToggleClimaTimerEnabled(
    private val timer: IxdaTor.ClimaTimer,
    private val listItem: CyviVexListItem,
    private val viewModel: AuxiliaryTordaLorViewModel
) {

    operator fun invoke() {
        // The new flag is the inverse of the list item's flag, not the timer's, so the timer and
        // the item both follow what the list showed.
        val updatedDay = timer.copy(enabled = !listItem.enabled)
        val item = listItem.copy(
            enabled = !listItem.enabled,
            timer = updatedDay
        )
        viewModel.updateItems(item)
        viewModel.trackEventUseCase(
            IxdaTorEventMapper.mapToIxdaTorEvent(
                updatedDay,
                false,
                true
            )
        )
        with(viewModel) {
            navigator.rootAction(
                securedNavigationFactory(
                    SecuredPinTrigger.AuxiliaryHeatingTimer(updatedDay)
                )
            )
        }
    }
}
