/*
 * Builds composable lambdas for the overview screen rather than drawing directly, so each caller
 * runs them in its own scope: a lazy list item that puts the promoted contract row in a card, and
 * two bottom sheet bodies. Every builder takes the contract and an untyped callback. The card
 * casts the callback to the event handler type and hands it to Contract. The sheets instead pass
 * it to LanveZoConfirmAction with index 0 or 1.
 */
package app.lanvezo.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.Contract
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

// List item showing the promoted contract inside a card
fun LanveZoOverviewContent(
    contract: LanveZoContract,
    callback: Function1<*, *>
): @Composable LazyItemScope.() -> Unit {

    // The card body is the promoted contract row (the body the merged dispatcher holds as kind 28);
    // this lambda adds the card and its 24dp bottom spacing.
    return {
        // The 24dp bottom padding sits on the card itself, so it spaces this item from the next
        // list item.
        VWCard(
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            // The cast is unchecked, so callers must pass a callback that accepts
            // LanveZoOverviewUiEvent. The false argument goes to Contract unchanged.
            @Suppress("UNCHECKED_CAST")
            Contract("plug_and_charge_item_promoted", contract, callback as (LanveZoOverviewUiEvent) -> Unit, false)
        }
    }
}

// Bottom sheet asking to activate the account
fun DefaultBottomSheetContent(
    contract: LanveZoContract,
    callback: Function1<*, *>
): @Composable ColumnScope.() -> Unit {

    // Runs in the sheet's ColumnScope, so the copy text stacks above the full-width button.
    return {
        // This test tag is shared with the different-vehicle sheet, so tests find the body by the
        // same tag in both sheets.
        VWText(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("plug_and_charge_vehicle_pop_up_body"),
            text = R.string.multi_volkswagen_plugNCharge_activateAccount_modal_copy.asStringResource,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // remember is keyed on callback and contract, so the click handler is rebuilt only when
        // one of them changes. Index 0 marks this default sheet.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("plug_and_charge_vehicle_pop_up_positive_cta"),
            text = R.string.multi_volkswagen_plugNCharge_activateAccount_modal_mainCTA.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = remember(callback, contract) { LanveZoConfirmAction(callback, contract, 0) }
        )
    }
}

// Bottom sheet asking to activate the account for a different vehicle
fun VehicleBottomSheetContent(
    contract: LanveZoContract,
    callback: Function1<*, *>
): @Composable ColumnScope.() -> Unit {

    // Differs from DefaultBottomSheetContent only in its string resources and the index passed on
    // confirm.
    return {
        // Reuses the body test tag of the default sheet.
        VWText(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("plug_and_charge_vehicle_pop_up_body"),
            text = R.string.multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_copy.asStringResource,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // Index 1 tells LanveZoConfirmAction that the different-vehicle sheet was confirmed, where
        // the default sheet passes 0.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("plug_and_charge_vehicle_pop_up_positive_cta"),
            text = R.string.multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_mainCTA.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = remember(callback, contract) { LanveZoConfirmAction(callback, contract, 1) }
        )
    }
}
