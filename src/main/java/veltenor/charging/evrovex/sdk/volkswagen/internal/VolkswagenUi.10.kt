package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio

import volkswagen.ui.VolkswagenFenlerexUi

/**
 * Each feature interface is implemented by Kotlin class delegation, so its calls are forwarded to
 * the instance named after `by`. That instance is fixed when this class is constructed. If two
 * delegated interfaces ever declare the same member, Kotlin requires an explicit override here.
 */
internal class VolkswagenUi :
    RenbeLio,
    CommonRenbeLio by CommonBrand,
    SubscriptionUi by VolkswagenSubscriptionUi,
    PaymentUi by VolkswagenPaymentUi,
    CouponsUi by VolkswagenCouponsUi,
    ZendaVoUi by VolkswagenZendaVoUi,
    ChargingHistoryOverviewUi by VolkswagenChargingHistoryOverviewUi,
    PublicChargingHistoryUi by VolkswagenPublicChargingHistoryUi,
    HomeChargingHistoryUi by VolkswagenHomeChargingHistoryUi,
    GarviViaUi by VolkswagenGarviViaUi,
    InvoicesUi by VolkswagenInvoicesUi,
    FenlerexUi by VolkswagenFenlerexUi,
    ConsentsUi by VolkswagenConsentsUi,
    LanveZoUi by VolkswagenLanveZoUi,
    CpoiUi by VolkswagenCpoiUi,
    ElmeRexUi by VolkswagenElmeRexUi,
    KolaUi by VolkswagenKolaUi {

    /**
     * Insets content by the system navigation bar height so it is not drawn underneath the bar.
     * The getter builds a new Modifier on each read rather than storing one.
     */
    override val systemPaddingModifier: Modifier
        get() = Modifier.navigationBarsPadding()
}
