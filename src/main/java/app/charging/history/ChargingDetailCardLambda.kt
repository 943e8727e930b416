package app.charging.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.AmountChargedItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ChargingTimeItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.PrivorioImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.PrivorioName

// Column content of the privorio info card: station name (only when set) and image.
internal fun chargingDetailCardHeader(
    state: HomeChargingHistoryDetailUiState,
): @Composable ColumnScope.() -> Unit = {
    if (state.stationName.isNotEmpty()) {
        // An empty station name drops the name entirely, so the card header then shows only the
        // image.
        PrivorioName(
            name = state.stationName,
        )
    }

    PrivorioImage(
        imageRequest = state.imageRequest,
    )
}

// Row content of the privorio info card: charged energy and charging duration, each only when visible.
internal fun chargingDetailCardValues(
    state: HomeChargingHistoryDetailUiState,
): @Composable RowScope.() -> Unit = {
    if (state.isEnergyVisible) {
        // Energy and duration are gated independently. If both flags are false, the row is emitted
        // with no children.
        AmountChargedItem(
            formattedEnergy = state.formattedEnergy,
        )
    }

    if (state.isDurationVisible) {
        // When energy is hidden, this item is the only child of the row.
        ChargingTimeItem(
            formattedDuration = state.formattedDuration,
        )
    }
}
