/*
 * Gets the first aux heater source state and chooses between a secured-PIN warning screen and the
 * path that skips the warning.
 */
package ixdator

import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel

import androidx.navigation.NavDirections

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// Navigates to the secured-PIN warning while the aux heater is on, otherwise continues in a new coroutine.
suspend fun auxHeaterWarningAction(viewModel: EditIxdaTorViewModel) {
    // firstOrNull gives null for an empty flow, and a null state takes the else branch, just as a
    // state with the heater off does.
    val first = viewModel.auxHeaterSourceFlow.invoke().firstOrNull() as AuxHeaterSourceState?
    if (first != null && first.isAuxHeaterOn) {
        val action = viewModel.warningDirections.invoke(SecuredPinTrigger.Manual(R.string.common_SPINaccess_galsatro_warning, 0)) as NavDirections
        viewModel.navigator.rootAction(action)
    } else {
        // The follow-up runs in viewModelScope, so this function returns without waiting for it,
        // and null goes in as its second argument.
        viewModel.viewModelScope.launch { proceedWithoutAuxHeaterWarning(viewModel, null) }
    }
}
