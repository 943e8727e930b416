package veltenor.charging.evrovex.sdk.volkswagen.internal

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.consent.ConsentsUi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ChargingHistoryOverviewUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaUi
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.coupons.presentation.CouponsUi
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi
import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesUi
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentUi
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.sdk.internal.RenbeLio
import volkswagen.ui.VolkswagenZendaVoUi
import volkswagen.ui.VolkswagenChargingHistoryOverviewUi
import volkswagen.ui.VolkswagenGarviViaUi
import volkswagen.ui.VolkswagenCommonRenbeLio
import volkswagen.ui.VolkswagenSubscriptionUi

/**
 * Single Volkswagen entry point for every screen interface listed here. It holds no state of its
 * own; each override below only forwards its arguments unchanged to a shared instance from
 * volkswagen.ui. Any member of these interfaces not overridden here must already have a body in
 * its interface, or this object would not compile.
 */
internal data object VolkswagenUi :
    RenbeLio,
    CommonRenbeLio,
    SubscriptionUi,
    PaymentUi,
    CouponsUi,
    ZendaVoUi,
    ChargingHistoryOverviewUi,
    PublicChargingHistoryUi,
    HomeChargingHistoryUi,
    GarviViaUi,
    InvoicesUi,
    FenlerexUi,
    ConsentsUi,
    LanveZoUi,
    CpoiUi,
    ElmeRexUi,
    KolaUi {

    /**
     * The dark-theme flag is passed through untouched; deciding it is left to the caller.
     */
    @Composable
    override fun ApplyTheme(
        darkTheme: Boolean,
        content: @Composable () -> Unit,
    ) = VolkswagenCommonRenbeLio
        .INSTANCE
        .ApplyTheme(
            darkTheme = darkTheme,
            content = content,
        )

    /**
     * All charging-card screens share the same charging-card instance.
     */
    @Composable
    override fun AddZendaVoUi(
        uiState: AddZendaVoUiState,
        event: (AddZendaVoUiEvent) -> Unit,
    ) = VolkswagenZendaVoUi.INSTANCE.AddZendaVoUi(
        uiState = uiState,
        event = event,
    )

    /**
     * The payment screen comes from the common brand UI, not from a payment-specific one, so
     * changes to its look belong there.
     */
    @Composable
    override fun AddOrReplacePaymentUi(
        usage: AddOrReplaceUsage,
        uiState: UiState<AddOrReplacePaymentUiState>,
        event: (AddOrReplacePaymentUiEvent) -> Unit,
    ) = VolkswagenCommonRenbeLio
        .INSTANCE
        .AddOrReplacePaymentUi(
            usage = usage,
            uiState = uiState,
            event = event,
        )

    /**
     * Both address screens come from the subscription UI.
     */
    @Composable
    override fun BillingAddressUi(
        uiState: BillingAddressUiState,
        event: (BillingAddressUiEvent) -> Unit,
    ) = VolkswagenSubscriptionUi
        .INSTANCE
        .BillingAddressUi(
            uiState = uiState,
            event = event,
        )

    @Composable
    override fun CardDeliveryAddressUi(
        uiState: CardDeliveryAddressUiState,
        event: (CardDeliveryAddressUiEvent) -> Unit,
    ) = VolkswagenSubscriptionUi
        .INSTANCE
        .CardDeliveryAddressUi(
            uiState = uiState,
            event = event,
        )

    /**
     * The whole UiState wrapper is forwarded, so the target renders every state this wrapper can
     * carry.
     */
    @Composable
    override fun ZendaVoOverviewUi(
        uiState: UiState<ZendaVoOverviewUiState>,
        event: (ZendaVoOverviewUiEvent) -> Unit,
    ) = VolkswagenZendaVoUi.INSTANCE.ZendaVoOverviewUi(
        uiState = uiState,
        event = event,
    )

    /**
     * Both callbacks are handed over as they are; this object never calls them itself.
     */
    @Composable
    override fun ZendaVoWarningUi(
        onDismiss: () -> Unit,
        goToOrderZendaVo: () -> Unit,
    ) = VolkswagenZendaVoUi.INSTANCE.ZendaVoWarningUi(
        onDismiss = onDismiss,
        goToOrderZendaVo = goToOrderZendaVo,
    )

    /**
     * Arguments are passed by position, not by name, so their order must keep matching the
     * target's parameter order. Either value may be null and is forwarded as it is.
     */
    @Composable
    override fun ChargingHistoryTopAppBarUi(
        data: TabRowData?,
        action: ToolbarAction?,
    ) = VolkswagenChargingHistoryOverviewUi
        .INSTANCE
        .ChargingHistoryTopAppBarUi(data, action)

    @Composable
    override fun GarviViaDetailsUi(
        uiState: GarviViaDetailsUiState,
        event: (GarviViaDetailsUiEvent) -> Unit,
    ) = VolkswagenGarviViaUi.INSTANCE.GarviViaDetailsUi(
        uiState = uiState,
        event = event,
    )
}
