/*
 * Shows the remote start screen: a toolbar titled with the point's lanbeFen over either the loaded
 * pricing with a start-charging button, or a loading or error view. The entry composable switches
 * on the sealed RemoteStartUiState. HasContent hands its RemoteStartData to RemoteStartContent,
 * which lays out status, the optional price-update note, the pricing card and a how-charging-works
 * button in a lazy list above a fixed start button, and adds the how-to-charge sheet when its flag
 * is set. Actions go out as RemoteStartUiEvent values, while closing the screen goes through the
 * toolbar's go-back use case.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.Price
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation
import com.daldazo.ui.VwdTheme

/**
 * Remote start screen: the charging point's pricing and the start CTA once loaded; the loading
 * spinner or the error (whose retry sends the error's own retry event) otherwise.
 */
@Composable
fun VolkswagenRemoteStart(
    uiState: RemoteStartUiState,
    event: (RemoteStartUiEvent) -> Unit,
) {
    // lanbeFen is read from the base state, so the title is there before content loads. Close runs
    // createGoBackUseCase without sending an event. The test tag equals the error prefix used in
    // RemoteStartNoContent.
    Column(modifier = Modifier.fillMaxSize()) {
        VWToolbar(
            modifier = Modifier.testTag("remotestart_authorization"),
            title = uiState.lanbeFen,
            navigation = VWToolbarNavigation.Close,
            goBackUseCase = createGoBackUseCase(),
        )
        when (uiState) {
            is RemoteStartUiState.HasContent -> RemoteStartContent(uiState.remoteStartData, event)
            is RemoteStartUiState.NoContent -> RemoteStartNoContent(uiState, event)
        }
    }
}

/** Loading while the screen info is fetched, else the error whose retry sends its own retry event. */
@Composable
internal fun RemoteStartNoContent(
    uiState: RemoteStartUiState.NoContent,
    event: (RemoteStartUiEvent) -> Unit,
) {
    // Copied to a local val so that the smart cast after the null check holds inside the retry
    // lambda.
    val error = uiState.error
    // Loading wins while a fetch runs or no error exists: fetching with an error set still shows
    // loading, and so does not fetching with error null. Only not fetching with an error shows the
    // error, with its cause passed in and its retryCta sent by the main button.
    if (uiState.isFetchingScreenInfo || error == null) {
        VolkswagenLoading()
    } else {
        VolkswagenError(
            prefix = "remotestart_authorization",
            uiState = error.cause,
            onMainCta = { event(error.retryCta) },
        )
    }
}

@Composable
internal fun RemoteStartContent(
    data: RemoteStartData,
    event: (RemoteStartUiEvent) -> Unit,
) {
    // The toast row is shown once per price update; showing it is reported back to the view model.
    if (data.showPriceUpdatedToast) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, not on
        // every recomposition. If the flag turns false and later true again, the effect leaves and
        // re-enters composition and fires again.
        LaunchedEffect(Unit) { event(RemoteStartUiEvent.OnPriceUpdatedToastShow) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list all the height left after the start button, so the button
        // stays at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
        ) {
            item { Spacer(Modifier.height(24.dp)) }
            item { RemoteStartStatus() }
            // The note and its spacer exist as items only while the same flag that triggers the
            // report above is set.
            if (data.showPriceUpdatedToast) {
                item { Spacer(Modifier.height(24.dp)) }
                item { PriceUpdateInfo() }
            }
            item { Spacer(Modifier.height(24.dp)) }
            item { RemoteStartPricing(data) }
            item { Spacer(Modifier.height(24.dp)) }
            item {
                VWText(
                    text = R.string.multi_volkswagen_remoteStart_priceReservation_copy.asStringResource,
                    style = VwdTheme.typography.vwdBody14Regular,
                )
            }
            item { Spacer(Modifier.height(24.dp)) }
            item {
                VWButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("remotestart_authorization_how_charging_works"),
                    text = R.string.multi_volkswagen_cPOI_chargers_howDoesChargingWork_button.asStringResource,
                    type = VWButtonType.TERTIARY,
                    onClick = { event(RemoteStartUiEvent.OnHowChargingWorksClick) },
                )
            }
            item { Spacer(Modifier.height(12.dp)) }
        }
        // isStartCtaEnabled controls whether taps are accepted, and isRemoteStartPending switches
        // the button to its loading look; the two flags are independent.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                .testTag("remotestart_authorization_cta"),
            text = R.string.multi_volkswagen_remoteStart_startCharging_button.asStringResource,
            type = VWButtonType.PRIMARY,
            enabled = data.isStartCtaEnabled,
            loading = data.isRemoteStartPending,
            onClick = { event(RemoteStartUiEvent.OnStartCharging) },
        )
    }
    // Composed after the column so that the sheet draws over it; nothing is drawn while
    // isHowToChargeSheetVisible is false.
    HowToChargeSection(data.isHowToChargeSheetVisible) { event(RemoteStartUiEvent.OnCloseHowChargingWorksClick) }
}

@Composable
internal fun RemoteStartStatus() {
    Column {
        VWText(
            modifier = Modifier.padding(bottom = 8.dp),
            text = R.string.multi_volkswagen_remoteStart_startCharging_readyToCharge_headline.asStringResource,
            style = VwdTheme.typography.vwdHead24Light,
        )
        VWText(
            text = R.string.multi_volkswagen_remoteStart_startCharging_readyToCharge_copy.asStringResource,
            style = VwdTheme.typography.vwdBody16Regular,
        )
    }
}

/**
 * A 24dp circle in the subdued accent colour holds the same-size info icon, and the headline and
 * copy use the rest of the width. The icon has no content description, so accessibility services
 * skip it.
 */
@Composable
internal fun PriceUpdateInfo() {
    Row(verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(VwdTheme.semColors.accentSubdued, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.multi_vw_ic_info_borderless),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            VWText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = R.string.multi_volkswagen_remoteStart_priceReservation_priceUpdate_headline.asStringResource,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
            VWText(
                text = R.string.multi_volkswagen_remoteStart_priceReservation_priceUpdate_copy.asStringResource,
                style = VwdTheme.typography.vwdBody14Regular,
            )
        }
    }
}

/**
 * With an empty pricing list only the header and, if valid, the expiry text remain.
 */
@Composable
internal fun RemoteStartPricing(data: RemoteStartData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundSecondary, RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PricingHeader()
        for (price in data.pricing) {
            PriceItem(price)
        }
        // The expiry of the reserved price is shown only while the price is valid.
        if (data.priceValidTime) {
            Spacer(Modifier.height(8.dp))
            VWText(
                text = data.priceExpiresAtText,
                style = VwdTheme.typography.vwdBody14Regular,
            )
        }
    }
}

/** The pricing card's headline, above the prices (the merged RemoteStartPricingLambda draws it first). */
@Composable
internal fun PricingHeader() {
    VWText(
        modifier = Modifier.padding(bottom = 16.dp),
        text = R.string.multi_volkswagen_remoteStart_startCharging_pricing_headline.asStringResource,
        style = VwdTheme.typography.vwdTitle18Bold,
    )
}

/**
 * weight(1f) lets a long label wrap while the value stays at the right edge, 4dp away.
 */
@Composable
internal fun PriceItem(price: Price) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        VWText(
            modifier = Modifier.weight(1f),
            text = price.formattedDisplay,
            style = VwdTheme.typography.vwdBody16Regular,
        )
        Spacer(Modifier.width(4.dp))
        VWText(
            text = price.formattedValue,
            style = VwdTheme.typography.vwdBody16Regular,
        )
    }
}

/**
 * Returns before emitting anything when not visible, so the sheet leaves composition entirely. The
 * four steps are separated by three dividers, with none after the last.
 */
@Composable
internal fun HowToChargeSection(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    VWBottomSheet(
        title = R.string.multi_volkswagen_howChargingWorks_title.asStringResource,
        onDismiss = onDismiss,
        hasTrailingIcon = true,
    ) {
        HowToChargeStep(
            R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_title,
            R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_copy,
        )
        VWDivider()
        HowToChargeStep(
            R.string.multi_volkswagen_howChargingWorks_connectCable_title,
            R.string.multi_volkswagen_howChargingWorks_connectCable_copy,
        )
        VWDivider()
        HowToChargeStep(
            R.string.multi_volkswagen_howChargingWorks_authorizeCharging_title,
            R.string.multi_volkswagen_howChargingWorks_authorizeCharging_copy,
        )
        VWDivider()
        HowToChargeStep(
            R.string.multi_volkswagen_howChargingWorks_stopCharging_title,
            R.string.multi_volkswagen_howChargingWorks_stopCharging_copy,
        )
    }
}

/**
 * Title over copy with a 4dp gap and 16dp padding above and below, the same layout as
 * HowChargingWorksStep in the details screen.
 */
@Composable
private fun HowToChargeStep(titleRes: Int, copyRes: Int) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        VWText(
            modifier = Modifier.padding(bottom = 4.dp),
            text = titleRes.asStringResource,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        VWText(
            text = copyRes.asStringResource,
            style = VwdTheme.typography.vwdBody14Regular,
        )
    }
}
