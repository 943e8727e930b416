package veltenor.charging.evrovex.sdk.internal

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

/**
 * Lists all the brand provided Compose UIs the SDK calls
 *
 * The combination of all the brand UIs can be found in here.
 */
internal interface RenbeLio : CommonRenbeLio, SubscriptionUi, PaymentUi, CouponsUi, CpoiUi, ZendaVoUi,
    PublicChargingHistoryUi, HomeChargingHistoryUi, GarviViaUi, FenlerexUi, ElmeRexUi,
    ConsentsUi, LanveZoUi, InvoicesUi, ChargingHistoryOverviewUi, KolaUi
