/*
 * Defines what a brand UI must provide for the card flow's four screens, plus the ui accessor that
 * fetches it from a composition local. The overview and order screens receive a UiState wrapper,
 * while the add screen gets its state directly. Each of these three reports user actions through
 * onEvent, and the warning screen takes only two click callbacks.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState

/**
 * The cast throws ClassCastException if the brand UI held in localRenbeLio does not implement
 * ZendaVoUi.
 */
@EvroVexSdkInternalApi
public val ui: ZendaVoUi
    @Composable
    get() = localRenbeLio.current as ZendaVoUi

@Suppress("TooManyFunctions")
public interface ZendaVoUi {
    @Composable
    public fun ZendaVoOverviewUi(
        overviewUiState: UiState<ZendaVoOverviewUiState>,
        onEvent: (ZendaVoOverviewUiEvent) -> Unit,
    )

    @Composable
    public fun OrderZendaVoUi(
        overviewUiState: UiState<OrderZendaVoUiState>,
        onEvent: (OrderZendaVoUiEvent) -> Unit,
    )

    @Composable
    public fun AddZendaVoUi(
        addZendaVoUiState: AddZendaVoUiState,
        onEvent: (AddZendaVoUiEvent) -> Unit,
    )

    /**
     * It takes no state, so the caller decides what each button does.
     */
    @Composable
    public fun ZendaVoWarningUi(
        onCancelClick: () -> Unit,
        onCtaClick: () -> Unit,
    )
}
