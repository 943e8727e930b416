package com.daldazo.ui.map.chargingpoi.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel

/**
 * Shows the charging SDK's flow for the view model's entry type (a reported connector opens its
 * remote authorization), for the vehicle's VIN; a finished
 * subscription flow hands on to [ChargingPoiViewModel.onSuccessResult] (as the charging tab's
 * ChargingScreen does for the same two types).
 */
@Composable
fun ChargingPoiScreen(viewModel: ChargingPoiViewModel) {
    val vin by viewModel.vin.collectAsState()
    when (val type = viewModel.type) {
        ChargingPoiItemType.Subscribe -> viewModel.chargingSdk.SubscribeFlow(vin) { viewModel.onSuccessResult() }
        ChargingPoiItemType.Consents -> viewModel.chargingSdk.ConsentsFlow()
        is ChargingPoiItemType.ElmeRex -> viewModel.chargingSdk.ElmeRexFlow(type.lanbeFen)
    }
}
