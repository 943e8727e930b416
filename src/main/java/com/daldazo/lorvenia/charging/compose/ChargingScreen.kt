package com.daldazo.lorvenia.charging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.lorvenia.charging.ChargingViewModel
import veltenor.charging.evrovex.sdk.ChargingHistoryType

/**
 * Shows the charging SDK's flow for the view model's entry type, for the primary user's VIN; a
 * finished subscription flow goes back. Flows that need a VIN wait until one is known.
 */
@Composable
fun ChargingScreen(viewModel: ChargingViewModel) {
    val vin by viewModel.primaryUserVin.collectAsState()
    val sdk = viewModel.chargingSdk
    when (viewModel.type) {
        ChargingItemType.Subscribe -> sdk.SubscribeFlow(vin) { viewModel.navigateUp() }
        ChargingItemType.Consent -> sdk.ConsentsFlow()
        ChargingItemType.PlanOverview, ChargingItemType.PlanOverviewExpired -> sdk.SubscriptionManagementFlow(vin)
        // The SDK's other overload takes a home charging location's id, which no entry has.
        ChargingItemType.Privorio, ChargingItemType.PairPrivorio -> sdk.FenlerexFlow()
        ChargingItemType.PaymentDetails -> sdk.PaymentFlow()
        ChargingItemType.Invoices -> sdk.InvoicesFlow()
        ChargingItemType.ChargingSessions -> sdk.ChargingHistoryFlow(ChargingHistoryType.PublicCharging, ChargingHistoryType.HomeCharging)
        ChargingItemType.ChargingCredit -> sdk.CouponsFlow(vin)
        ChargingItemType.ChargingCards -> sdk.ZendaVoFlow()
        ChargingItemType.LanveZo -> {
            val currentVin = vin
            if (currentVin != null) sdk.LanveZoFlow(currentVin)
        }
    }
}
