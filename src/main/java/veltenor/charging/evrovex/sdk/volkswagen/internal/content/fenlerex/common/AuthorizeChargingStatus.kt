package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

/**
 * The authorize/stop charging button of a privorio for its [status]: authorize (or start) charging
 * hands on to [onAuthorize], stop charging to [onStop]; when charging is not possible or the status
 * is unknown the button is shown disabled as unavailable. While [isLoading] the button shows its
 * loading state.
 */
@Composable
internal fun AuthorizeChargingStatus(
    status: AuthorizeChargingButtonStatus,
    onAuthorize: () -> Unit,
    onStop: () -> Unit,
    isLoading: Boolean,
) {
    val modifier = Modifier.fillMaxWidth().testTag("privorio_authorize_charging_button")
    when (status) {
        AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING,
        AuthorizeChargingButtonStatus.READY_TO_START -> VWButton(
            modifier = modifier,
            text = getAsStringResource(R.string.multi_volkswagen_activeCharging_authorizeCharging_button),
            type = VWButtonType.PRIMARY,
            loading = isLoading,
            onClick = onAuthorize,
        )
        AuthorizeChargingButtonStatus.STOP_CHARGING -> VWButton(
            modifier = modifier,
            text = getAsStringResource(R.string.multi_volkswagen_activeCharging_stopCharging_button),
            type = VWButtonType.SECONDARY,
            loading = isLoading,
            onClick = onStop,
        )
        AuthorizeChargingButtonStatus.CHARGING_NOT_POSSIBLE,
        AuthorizeChargingButtonStatus.UNKNOWN -> VWButton(
            modifier = modifier,
            text = getAsStringResource(R.string.multi_volkswagen_activeCharging_unavailable_button),
            type = VWButtonType.PRIMARY,
            enabled = false,
            onClick = {},
        )
    }
}
