package com.daldazo.ui.map.chargingpoi.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import chart2.CallbackDispatcher
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import veltenor.charging.evrovex.sdk.SubscribeFlowResult

/**
 * Shows the charging SDK flow that the fragment's argument names: remote authorization for the
 * chosen connector, the consents overview, or the subscribe flow for the selected vehicle's VIN.
 */
@Composable
fun ChargingPoiScreen(viewModel: ChargingPoiViewModel) {
    val vin by viewModel.vin.collectAsState()
    val sdk = viewModel.evroVexSdk
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        when (val type = viewModel.args.type) {
            is ChargingPoiItemType.ElmeRex -> sdk.ElmeRexFlow(connectorDetails = type.lanbeFen)
            ChargingPoiItemType.Consents -> sdk.ConsentsFlow()
            ChargingPoiItemType.Subscribe -> {
                // The flow's result only closes the screen (chart2/CallbackDispatcher kind 14).
                @Suppress("UNCHECKED_CAST")
                val onResult = remember(viewModel) {
                    CallbackDispatcher(viewModel, 14) as (SubscribeFlowResult) -> Unit
                }
                sdk.SubscribeFlow(vin = vin, onResult = onResult)
            }
        }
    }
}
