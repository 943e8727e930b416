/*
 * Renders the plug-and-charge contract overview as a Compose screen driven entirely by a UiState
 * passed in from outside. VolkswagenLanveZoOverview hands the state to LoadingContentError, which
 * feeds the content slot into LanveZoOverviewContent, then DrawContracts, then one Contract row
 * per contract. Every user action, such as a retry, a switch toggle or a sheet dismissal, goes
 * back out through the single event callback. The callback never changes local state, so the
 * switch position and any open sheet change only when a new state arrives with updated contract
 * fields.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import app.lanvezo.content.DefaultBottomSheetContent
import app.lanvezo.content.VehicleBottomSheetContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoTestTags
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.Status
import veltenor.charging.evrovex.preview.lanvezo.LanveZoOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.selection.Switch

/**
 * Reuses the shared overview tag from LanveZoTestTags, so tests for this variant can target the
 * screen with the same tag.
 */
internal val overviewTestTag = LanveZoTestTags.overview

/**
 * The PreviewParameter provider supplies the UiState values to render, and the event callback
 * ignores every event, so nothing in the preview reacts to taps.
 */
@Preview
@Composable
internal fun PreviewCupraLanveZoOverview(
    @PreviewParameter(LanveZoOverviewPreviewState::class)
    uiState: UiState<LanveZoOverviewUiState>
) = VolkswagenPreview {
    // Wrapped in VolkswagenPreview so the composable draws inside that wrapper rather than on its
    // own.
    VolkswagenLanveZoOverview(
        uiState = uiState,
        event = { _ -> }
    )
}

/**
 * The toolbar and loading slots are empty lambdas, so those slots draw nothing. The retry button
 * of the error view sends OnRetryClick, and it is up to the event's receiver to reload and push a
 * new state.
 */
@Composable
internal fun VolkswagenLanveZoOverview(
    uiState: UiState<LanveZoOverviewUiState>,
    event: (LanveZoOverviewUiEvent) -> Unit
) = LoadingContentError(
    uiState = uiState,
    toolbar = {},
    loading = {},
    content = { LanveZoOverviewContent(state = it, function = event) },
    error = { VolkswagenError(prefix = "plug_and_charge", uiState = it, onMainCta = { event(LanveZoOverviewUiEvent.OnRetryClick) }) }
)

/**
 * The whole contract list is a single LazyColumn item, so all contracts are composed together
 * inside one Column. They are not laid out as separate lazy items.
 */
@Composable
internal fun LanveZoOverviewContent(
    state: LanveZoOverviewUiState,
    function: (LanveZoOverviewUiEvent) -> Unit
) = LazyColumn(
    modifier = Modifier
        .padding(horizontal = 20.dp)
        .fillMaxSize()
) {
    item {
        DrawContracts(
            contracts = state.contracts,
            function = function
        )
    }
}

/**
 * Each contract gets the tag "plug_and_charge_item_<index>" by its position, so the tags follow
 * list order. isDivisible is false only for the last entry. For example, with three contracts the
 * lastIndex is 2, so dividers appear after items 0 and 1 only. An empty list draws nothing.
 */
@Composable
internal fun DrawContracts(
    contracts: List<LanveZoContract>,
    function: (LanveZoOverviewUiEvent) -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    contracts.forEachIndexed { index, item ->
        Contract(
            tag = "plug_and_charge_item_$index",
            contract = item,
            function = function,
            isDivisible = index != contracts.lastIndex
        )
    }
}

/**
 * Emits several root nodes in a row: the contract column, an optional divider and any open bottom
 * sheets. All of them land directly in the caller's Column in that order.
 */
@Composable
internal fun Contract(
    tag: String,
    contract: LanveZoContract,
    function: (LanveZoOverviewUiEvent) -> Unit,
    isDivisible: Boolean,
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of 64dp, and the tag passed in is applied here so tests can
        // find each contract row by index.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp)
                .height(64.dp)
                .testTag(tag),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) lets the text column take all the width the Switch does not need, which
            // keeps the Switch at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VWText(
                    modifier = Modifier.padding(bottom = 5.dp),
                    text = AnnotatedString(contract.title),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdTitle16Bold,
                )
                // A null subtitle draws no second line, leaving only the title in the fixed-height
                // row.
                contract.subtitle?.let {
                    VWText(
                        modifier = Modifier.padding(end = 20.dp, bottom = 12.dp),
                        text = it,
                        color = VwdTheme.semColors.foregroundSubdued,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }
            }

            // The checked state comes only from contractStatus being Active. onCheckedChange
            // ignores the new value and sends OnContractClick with the whole contract, so the
            // switch moves only when a new state with a changed status arrives.
            Switch(
                checked = contract.contractStatus == Status.Active,
                onCheckedChange = {
                    function.invoke(LanveZoOverviewUiEvent.OnContractClick(contract))
                },
                modifier = Modifier
                    .padding(end = 20.dp)
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only Error and UpdateRequired add a status line beneath the row. Every other status
            // draws an empty Row.
            when (contract.contractStatus) {
                Status.Error -> {
                    VWText(
                        modifier = Modifier
                            .padding(end = 12.dp, bottom = 12.dp)
                            .testTag("plug_and_charge_installation_error"),
                        text = R.string.multi_volkswagen_plugNCharge_accounts_installationFailed_copy.getAsStringResource(),
                        color = VwdTheme.semColors.foregroundSubdued,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }

                Status.UpdateRequired -> {
                    VWText(
                        modifier = Modifier
                            .padding(end = 12.dp, bottom = 12.dp)
                            .testTag("plug_and_charge_update_required"),
                        text = R.string.multi_volkswagen_plugNCharge_accounts_updateNotification_copy.getAsStringResource(),
                        color = VwdTheme.semColors.foregroundSubdued,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }

                else -> {}
            }
        }
    }
    // Divider placement depends on isDivisible, which DrawContracts sets from the item's position.
    if (isDivisible) {
        VWDivider(
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
    // Called for every contract, so each contract decides on its own, through its flags, whether a
    // sheet is shown.
    DrawBottomSheets(contract = contract, function = function)
}

/**
 * By default, dismissing either sheet sends OnCloseClick. The receiver is expected to clear the
 * modal flags in the next state, because the sheet stays composed while its flag is true.
 */
@Composable
private fun DrawBottomSheets(
    contract: LanveZoContract,
    function: (LanveZoOverviewUiEvent) -> Unit,
    onDismissRequest: () -> Unit = { function.invoke(LanveZoOverviewUiEvent.OnCloseClick) }
) {
    // The two checks are independent of each other. If a contract has both isVehicleModalOpen and
    // isDefaultModalOpen set, both sheets are composed.
    DrawVehicleBottomSheet(contract, function, onDismissRequest)
    DrawDefaultBottomSheet(contract, function, onDismissRequest)
}

@Composable
private fun DrawVehicleBottomSheet(
    contract: LanveZoContract,
    function: (LanveZoOverviewUiEvent) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The sheet exists only while the contract flag is true, and its content reports its own
    // events through the same callback as the rest of the screen.
    if (contract.isVehicleModalOpen) {
        VWBottomSheet(
            title = R.string.multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_headline.getAsStringResource(),
            modifier = Modifier.testTag("plug_and_charge_vehicle_pop_up"),
            onDismiss = onDismissRequest,
            content = VehicleBottomSheetContent(contract = contract, callback = function)
        )
    }
}

@Composable
internal fun DrawDefaultBottomSheet(
    contract: LanveZoContract,
    function: (LanveZoOverviewUiEvent) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Works like the vehicle sheet but is gated by isDefaultModalOpen, and it uses its own
    // headline, test tag and content.
    if (contract.isDefaultModalOpen) {
        VWBottomSheet(
            title = R.string.multi_volkswagen_plugNCharge_activateAccount_modal_headline.getAsStringResource(),
            modifier = Modifier.testTag("plug_and_charge_default_pop_up"),
            onDismiss = onDismissRequest,
            content = DefaultBottomSheetContent(contract = contract, callback = function)
        )
    }
}


/**
 * Draws a filled circle of backgroundColor at the given size with the icon tinted and centred
 * inside it. The icon has a null contentDescription, so it carries no accessibility label.
 */
@Composable
private fun IconInCircle(
    imageVector: ImageVector,
    iconColor: Color,
    backgroundColor: Color,
    size: Dp
) {
    Box(
        modifier = Modifier.size(size), contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon is scaled to half the circle size. For example, a size of 40dp gives a 20dp
            // icon, leaving a 10dp margin on each side.
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = Modifier.size(0.5f * size),
                tint = iconColor
            )
        }
    }
}
