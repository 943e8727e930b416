/*
 * Supplies one brand-specific implementation of the SDK's UI contracts: a single object implements
 * RenbeLio, CommonRenbeLio and fifteen further UI interfaces, and answers screen requests by
 * calling a same-named composable on a brand object. Control runs one way. A caller holding the
 * object through one of those interfaces passes a state value and an event callback, and the
 * override hands both on untouched, so events raised inside the delegate reach the caller's lambda
 * directly. Theming, colours, the web view, the PDF downloader and add-or-replace payment come
 * from renbelio.CommonRenbeLioImpl, imported as VolkswagenCommonRenbeLio. Feature screens go to
 * the volkswagen.ui objects or to renbelio implementations imported under Volkswagen-prefixed
 * aliases.
 */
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
import renbelio.CommonRenbeLioImpl as VolkswagenCommonRenbeLio
import volkswagen.ui.VolkswagenSubscriptionUi
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import renbelio.ConsentsUiImpl as VolkswagenConsentsUi
import renbelio.CouponsUiImpl as VolkswagenCouponsUi
import renbelio.CpoiUiImpl as VolkswagenCpoiUi
import volkswagen.ui.VolkswagenHomeChargingHistoryUi
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiState
import volkswagen.ui.VolkswagenInvoicesUi
import volkswagen.ui.VolkswagenKolaUi
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import volkswagen.ui.VolkswagenPaymentUi
import volkswagen.ui.VolkswagenLanveZoUi
import volkswagen.ui.VolkswagenPublicChargingHistoryUi
import volkswagen.ui.VolkswagenElmeRexUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent
import volkswagen.ui.VolkswagenFenlerexUi
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent as PrivorioAddZendaVoUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState as PrivorioAddZendaVoUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent as PrideTiaUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState as PrideTiaUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent as PrideTiaAutomaticUpdateUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState as PrideTiaAutomaticUpdateUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent as PrivorioPairingUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState as PrivorioPairingUiState2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiEvent as PrivorioPairingOptionsUiEvent2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState as PrivorioPairingOptionsUiState2
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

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
     * The caller chooses darkTheme, and the content lambda is passed straight through. Whatever
     * the common implementation does with the theme therefore wraps that lambda's UI, and this
     * override adds no checks of its own.
     */
    @Composable
    override fun ApplyTheme(
        darkTheme: Boolean,
        content: @Composable () -> Unit,
    ) = VolkswagenCommonRenbeLio
        .ApplyTheme(
            darkTheme = darkTheme,
            content = content,
        )

    /**
     * The add-card screen goes to VolkswagenZendaVoUi with a bare AddZendaVoUiState. The overview
     * and order screens of the same delegate take their state wrapped in UiState instead.
     */
    @Composable
    override fun AddZendaVoUi(
        uiState: AddZendaVoUiState,
        event: (AddZendaVoUiEvent) -> Unit,
    ) = VolkswagenZendaVoUi.AddZendaVoUi(
        uiState = uiState,
        event = event,
    )

    /**
     * Add-or-replace payment is served by the common implementation, not by VolkswagenPaymentUi.
     * Usage is forwarded, so how the screen differs between its uses is decided by that delegate,
     * not by this object.
     */
    @Composable
    override fun AddOrReplacePaymentUi(
        usage: AddOrReplaceUsage,
        uiState: UiState<AddOrReplacePaymentUiState>,
        event: (AddOrReplacePaymentUiEvent) -> Unit,
    ) = VolkswagenCommonRenbeLio
        .AddOrReplacePaymentUi(
            usage = usage,
            uiState = uiState,
            event = event,
        )

    /**
     * Billing-address and card-delivery-address screens both go to VolkswagenSubscriptionUi with
     * bare state objects. The named arguments keep the mapping stable if the delegate reorders its
     * parameters.
     */
    @Composable
    override fun BillingAddressUi(
        uiState: BillingAddressUiState,
        event: (BillingAddressUiEvent) -> Unit,
    ) = VolkswagenSubscriptionUi
        .BillingAddressUi(
            uiState = uiState,
            event = event,
        )

    /**
     * This screen uses the same delegate as BillingAddressUi but its own state and event types, so
     * neither address form can be handed the other's events.
     */
    @Composable
    override fun CardDeliveryAddressUi(
        uiState: CardDeliveryAddressUiState,
        event: (CardDeliveryAddressUiEvent) -> Unit,
    ) = VolkswagenSubscriptionUi
        .CardDeliveryAddressUi(
            uiState = uiState,
            event = event,
        )

    /**
     * Overview state arrives wrapped in UiState and is forwarded still wrapped. Handling of the
     * wrapper is left to VolkswagenZendaVoUi.
     */
    @Composable
    override fun ZendaVoOverviewUi(
        uiState: UiState<ZendaVoOverviewUiState>,
        event: (ZendaVoOverviewUiEvent) -> Unit,
    ) = VolkswagenZendaVoUi.ZendaVoOverviewUi(
        uiState = uiState,
        event = event,
    )

    /**
     * Both callbacks have type () -> Unit. Only the named arguments keep dismiss and order from
     * being exchanged, because a positional call would still compile if the delegate changed its
     * parameter order.
     */
    @Composable
    override fun ZendaVoWarningUi(
        onDismiss: () -> Unit,
        goToOrderZendaVo: () -> Unit,
    ) = VolkswagenZendaVoUi.ZendaVoWarningUi(
        onDismiss = onDismiss,
        goToOrderZendaVo = goToOrderZendaVo,
    )

    /**
     * Both arguments are nullable and passed positionally. Their types differ, so a reorder in the
     * delegate would fail to compile rather than swap them. Nulls pass through unchanged, and how
     * the bar looks without tab data or an action is up to VolkswagenChargingHistoryOverviewUi.
     */
    @Composable
    override fun ChargingHistoryTopAppBarUi(
        data: TabRowData?,
        action: ToolbarAction?,
    ) = VolkswagenChargingHistoryOverviewUi
        .ChargingHistoryTopAppBarUi(data, action)

    /**
     * GarviVia details take a bare state, while the GarviVia overview further down takes UiState.
     * Both go to VolkswagenGarviViaUi.
     */
    @Composable
    override fun GarviViaDetailsUi(
        uiState: GarviViaDetailsUiState,
        event: (GarviViaDetailsUiEvent) -> Unit,
    ) = VolkswagenGarviViaUi.GarviViaDetailsUi(
        uiState = uiState,
        event = event,
    )

    @Composable
    override fun CouponsOverviewUi(
        uiState: UiState<CouponsOverviewUiState>,
        event: (CouponOverviewUiEvent) -> Unit,
    ) {
        // VolkswagenCouponsUi is renbelio.CouponsUiImpl under an import alias, not an object from
        // the volkswagen.ui package.
        VolkswagenCouponsUi.CouponsOverviewUi(uiState, event)
    }

    @Composable
    override fun GarviViaOverviewUi(
        uiState: UiState<GarviViaOverviewUiState>,
        event: (GarviViaOverviewUiEvent) -> Unit,
    ) {
        // A block body like this one returns Unit, so the interface member it overrides must
        // return Unit. The expression-bodied overrides such as GarviViaDetailsUi take their return
        // type from the delegate call instead.
        VolkswagenGarviViaUi.GarviViaOverviewUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryOverviewUi(
        uiState: UiState<HomeChargingHistoryUiState>,
        event: (HomeChargingHistoryUiEvent) -> Unit,
    ) {
        // Home charging-history overview, detail and PDF export all go to
        // VolkswagenHomeChargingHistoryUi. Each has its own UiState-wrapped state and its own
        // event type.
        VolkswagenHomeChargingHistoryUi.HomeChargingHistoryOverviewUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryDetailUi(
        uiState: UiState<HomeChargingHistoryDetailUiState>,
        event: (HomeChargingHistoryDetailUiEvent) -> Unit,
    ) {
        // Home detail state is wrapped in UiState here. The public charging-history detail screen
        // further down takes its state bare.
        VolkswagenHomeChargingHistoryUi.HomeChargingHistoryDetailUi(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryExportPDFUi(
        uiState: UiState<HomeChargingHistoryExportPDFUiState>,
        event: (HomeChargingHistoryExportPDFUiEvent) -> Unit,
    ) {
        // PDF export shares its delegate with the home overview and detail screens.
        // PdfDownloaderUi near the end is a separate member served by the common implementation.
        VolkswagenHomeChargingHistoryUi.HomeChargingHistoryExportPDFUi(uiState, event)
    }

    @Composable
    override fun ConsentsFormUi(
        uiState: UiState<ConsentsFormUiState>,
        event: (ConsentsFormUiEvent) -> Unit,
    ) {
        // VolkswagenConsentsUi is renbelio.ConsentsUiImpl under an import alias. The form screen
        // takes its state wrapped in UiState.
        VolkswagenConsentsUi.ConsentsFormUi(uiState, event)
    }

    @Composable
    override fun ConsentDocumentUi(uiState: ConsentDocumentUiState, event: (String) -> Unit) {
        // Unlike the form, the document screen takes a bare state and an event callback carrying a
        // plain String rather than a typed event. Any string the delegate emits is passed through
        // to the caller as is.
        VolkswagenConsentsUi.ConsentDocumentUi(uiState, event)
    }

    @Composable
    override fun CpoiDetailsUi(
        uiState: UiState<CpoiUiState.Details>,
        event: (CpoiUiEvent) -> Unit
    ) {
        // Details and header share CpoiUiEvent, so one handler can serve both screens. Their
        // states are different nested types of CpoiUiState, each wrapped in UiState.
        // VolkswagenCpoiUi is renbelio.CpoiUiImpl under an alias.
        VolkswagenCpoiUi.CpoiDetailsUi(uiState, event)
    }

    /**
     * This override is expression-bodied, unlike CpoiDetailsUi, so it returns the delegate's
     * result. It calls the same aliased object.
     */
    @Composable
    override fun CpoiHeaderUi(
        uiState: UiState<CpoiUiState.Header>,
        event: (CpoiUiEvent) -> Unit
    ) = VolkswagenCpoiUi.CpoiHeaderUi(uiState, event)

    @Composable
    override fun InvoicesOverviewUi(uiState: UiState<InvoicesUiState>, event: (InvoicesUiEvent) -> Unit) {
        // Forwards to VolkswagenInvoicesUi with named arguments, keeping the state wrapped in
        // UiState.
        VolkswagenInvoicesUi.InvoicesOverviewUi(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun KolaOverviewUi(
        uiState: KolaOverviewUiState,
        event: (KolaOverviewUiEvent) -> Unit
    ) {
        // Kola overview takes a bare KolaOverviewUiState, unlike the other overview screens in
        // this object, which all receive a UiState wrapper.
        VolkswagenKolaUi.KolaOverviewUi(
            uiState = uiState,
            event = event
        )
    }

    /**
     * The day-selection step receives only a Season and an event callback, with no state object.
     * Which days to offer for that season is left to VolkswagenKolaUi.
     */
    @Composable
    override fun KolaWizardDaysSelectionUi(
        season: Season,
        event: (KolaWizardDaysSelectionUiEvent) -> Unit,
    ) = VolkswagenKolaUi.KolaWizardDaysSelectionUi(
        season = season,
        event = event,
    )

    /**
     * This is country-region entry from the dynamicrate branch of the Kola wizard, with its own
     * state and event pair, forwarded by name.
     */
    @Composable
    override fun KolaWizardDynamicCountryRegion(
        uiState: EnterCountryRegionUiState,
        event: (EnterCountryRegionUiEvent) -> Unit,
    ) = VolkswagenKolaUi.KolaWizardDynamicCountryRegion(
        uiState = uiState,
        event = event
    )

    /**
     * Fixed-rate price entry, from the wizard's fixedrate package, is forwarded with named
     * arguments.
     */
    @Composable
    override fun KolaWizardEnterPriceUi(
        uiState: KolaWizardEnterPriceUiState,
        event: (KolaWizardEnterPriceUiEvent) -> Unit
    ) = VolkswagenKolaUi.KolaWizardEnterPriceUi(
        uiState = uiState,
        event = event
    )

    /**
     * The blank lines inside the parameter and argument lists have no effect. The call is a plain
     * named-argument forward of the multiple-fixed-rate slot entry step.
     */
    @Composable
    override fun KolaWizardEnterSlotsUi(
        uiState: EnterSlotsUiState,
        event: (EnterSlotsUiEvent) -> Unit

    ) = VolkswagenKolaUi.KolaWizardEnterSlotsUi(
        uiState = uiState,
        event = event

    )

    /**
     * The day and season intermediate screens differ in shape. This one receives
     * IntermediateDaySuccessUiState, while the season variant below takes only an event.
     */
    @Composable
    override fun KolaWizardIntermediateDaySuccessUi(
        uiState: IntermediateDaySuccessUiState,
        event: (IntermediateDaySuccessUiEvent) -> Unit
    ) = VolkswagenKolaUi.KolaWizardIntermediateDaySuccessUi(
        uiState = uiState,
        event = event
    )

    /**
     * Only an event lambda is passed, so this screen gets no data from the caller through this
     * object.
     */
    @Composable
    override fun KolaWizardIntermediateSeasonSuccessUi(event: (IntermediateSeasonSuccessUiEvent) -> Unit) =
        VolkswagenKolaUi.KolaWizardIntermediateSeasonSuccessUi(
            event = event
        )

    /**
     * Month selection forwards its state and event callback unchanged to VolkswagenKolaUi.
     */
    @Composable
    override fun KolaWizardMonthsSelectionUi(
        uiState: MonthsSelectionUiState,
        event: (MonthsSelectionUiEvent) -> Unit
    ) = VolkswagenKolaUi.KolaWizardMonthsSelectionUi(
        uiState = uiState,
        event = event
    )

    // --- Order Charging Card

    @Composable
    override fun OrderZendaVoUi(
        uiState: UiState<OrderZendaVoUiState>,
        event: (OrderZendaVoUiEvent) -> Unit
    ) {
        // Order state arrives wrapped in UiState and goes positionally to VolkswagenZendaVoUi. The
        // two parameter types differ, so a reorder in the delegate would not compile silently.
        VolkswagenZendaVoUi.OrderZendaVoUi(uiState, event)
    }

/**
 * The onboarding step takes only an event callback, and no state crosses this boundary.
 */
@Composable
    override fun KolaWizardOnboardingUi(event: (KolaWizardOnboardingUiEvent) -> Unit) {
        // Each Kola screen reads VolkswagenKolaUi on every call and never keeps it in a
        // field, so this class holds no state of its own.
        VolkswagenKolaUi.KolaWizardOnboardingUi(event)
    }

    @Composable
    override fun KolaWizardRateOptionsUi(event: (KolaWizardRateTypeSelectionUiEvent) -> Unit) {
        // The rate-type choice is exposed as KolaWizardRateOptionsUi, while its event type is
        // KolaWizardRateTypeSelectionUiEvent. The delegate function carries the override's name.
        VolkswagenKolaUi.KolaWizardRateOptionsUi(event)
    }

    @Composable
    override fun KolaWizardPricePerDaySelectionUi(
        uiState: PricesPerDayUiState,
        event: (PricesPerDayUiEvent) -> Unit
    ) {
        // Prices-per-day state and event come from the pricesperdayselection package and go
        // positionally to VolkswagenKolaUi.
        VolkswagenKolaUi.KolaWizardPricePerDaySelectionUi(uiState, event)
    }

    @Composable
    override fun KolaWizardMultipleDaysSelectionUi(
        uiState: MultipleDaysSelectionUiState,
        event: (MultipleDaysSelectionUiEvent) -> Unit
    ) {
        // Multiple-days selection is a different screen from KolaWizardDaysSelectionUi above. It
        // has its own state object instead of a Season.
        VolkswagenKolaUi.KolaWizardMultipleDaysSelectionUi(uiState, event)
    }

    @Composable
    override fun KolaWizardSeasonSelectionUi(event: (KolaWizardSeasonSelectionUiEvent) -> Unit) {
        // Season selection takes only an event callback, like the onboarding and rate-options
        // steps.
        VolkswagenKolaUi.KolaWizardSeasonSelectionUi(event)
    }

    @Composable
    override fun KolaWizardSetupCurrencyUi(
        uiState: KolaWizardSetupCurrencyUiState,
        event: (KolaWizardSetupCurrencyUiEvent) -> Unit
    ) {
        // Currency setup comes from the wizard's common package and forwards its state and events
        // positionally.
        VolkswagenKolaUi.KolaWizardSetupCurrencyUi(uiState, event)
    }

    @Composable
    override fun KolaWizardSuccessUi(
        rateType: SelectedRateType,
        event: (KolaWizardSuccessUiEvent) -> Unit
    ) {
        // The success screen is told which SelectedRateType was chosen and receives no other
        // state. Any difference between rate types is decided in VolkswagenKolaUi.
        VolkswagenKolaUi.KolaWizardSuccessUi(rateType, event)
    }

    @Composable
    override fun KolaWizardToolbarUi(
        kolaToolbarTitleData: KolaToolbarTitleData,
        onClose: () -> Unit
    ) {
        // Toolbar title data and a plain close callback are forwarded. Closing is reported through
        // onClose, not through a wizard event type.
        VolkswagenKolaUi.KolaWizardToolbarUi(kolaToolbarTitleData, onClose)
    }

    @Composable
    override fun LanveZoRequirements(
        uiState: UiState<Unit>,
        event: (LanveZoRequirementsUiEvent) -> Unit
    ) {
        // The requirements, installation-uninstallation and confirm-uninstallation screens take
        // UiState<Unit>. Their wrapper carries no screen data beyond what UiState itself holds.
        VolkswagenLanveZoUi.LanveZoRequirements(uiState, event)
    }

    @Composable
    override fun LanveZoOverview(
        uiState: UiState<LanveZoOverviewUiState>,
        event: (LanveZoOverviewUiEvent) -> Unit
    ) {
        // Overview is the only LanveZo screen here whose UiState carries a data type,
        // LanveZoOverviewUiState.
        VolkswagenLanveZoUi.LanveZoOverview(uiState, event)
    }

    @Composable
    override fun LanveZoContractInstallationUninstallation(
        screenToShow: ScreenToShow,
        uiState: UiState<Unit>,
        event: (LanveZoContractInstallationUninstallationUiEvent) -> Unit
    ) {
        // ScreenToShow comes from the overview package and is forwarded by name together with the
        // state and event. Which screen to draw is chosen by the caller's value, not by this
        // object.
        VolkswagenLanveZoUi.LanveZoContractInstallationUninstallation(
            screenToShow = screenToShow,
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun LanveZoConfirmUninstallation(
        uiState: UiState<Unit>,
        event: (LanveZoConfirmUninstallationUiEvent) -> Unit
    ) {
        // Confirm-uninstallation has its own event type, separate from the
        // installation-uninstallation screen's.
        VolkswagenLanveZoUi.LanveZoConfirmUninstallation(uiState, event)
    }
    @Composable
    override fun RemoteStartUi(
        uiState: RemoteStartUiState,
        event: (RemoteStartUiEvent) -> Unit
    ) {
        // Remote start takes a bare RemoteStartUiState and goes to VolkswagenElmeRexUi with named
        // arguments. The same delegate serves remote stop further down.
        VolkswagenElmeRexUi.RemoteStartUi(
            uiState = uiState,
            event = event
        )
    }

    @Composable
    override fun PublicChargingHistoryOverviewUi(
        uiState: UiState<PublicChargingHistoryUiState>,
        event: (PublicChargingHistoryUiEvent) -> Unit
    ) {
        // Public overview state is wrapped in UiState, while the detail screen that follows takes
        // its state bare.
        VolkswagenPublicChargingHistoryUi.PublicChargingHistoryOverviewUi(uiState, event)
    }

    @Composable
    override fun PublicChargingHistoryDetailUi(
        uiState: PublicChargingHistoryDetailUiState,
        event: (PublicChargingHistoryDetailUIEvent) -> Unit
    ) {
        // The event type is spelled PublicChargingHistoryDetailUIEvent with capital UI, while the
        // state type uses Ui. Both come from the pub.detail package.
        VolkswagenPublicChargingHistoryUi.PublicChargingHistoryDetailUi(uiState, event)
    }

    @Composable
    override fun PaymentOverviewUi(
        uiState: UiState<PaymentOptionUiState>,
        event: (PaymentOverviewUiEvent) -> Unit
    ) {
        // Payment overview state is PaymentOptionUiState from the common payment package, while
        // the event type comes from the payment feature package. Both go unchanged to
        // VolkswagenPaymentUi.
        VolkswagenPaymentUi.PaymentOverviewUi(uiState, event)
    }

    @Composable
    override fun PdfDownloaderUi(uiState: UiState<Unit>, retry: () -> Unit) {
        // The downloader goes to the common implementation, not the home charging-history
        // delegate. Its Unit payload means the state carries nothing beyond UiState itself, and
        // retry is passed through as given.
        VolkswagenCommonRenbeLio.PdfDownloaderUi(uiState, retry)
    }

    /**
     * Only the remote-stop screen of ElmeRexUi takes the brand look. Its other screens
     * keep the interface defaults.
     */
    @Composable
    override fun RemoteStopUi(
        uiState: RemoteStopUiState,
        event: (RemoteStopUiEvent) -> Unit
    ) {
        // This is a positional forward. The state and event types differ, so a reorder in
        // VolkswagenElmeRexUi would fail to compile.
        VolkswagenElmeRexUi.RemoteStopUi(uiState, event)
    }

    /**
     * Each solar-system screen below hands its arguments unchanged, in the same order, to the
     * matching VolkswagenFenlerexUi function.
     */
    @Composable
    override fun SolarSystemChargingLocation(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit
    ) {
        // The charging-location step uses the flow-wide SolarSystemOnboardingUiState and
        // SolarSystemOnboardingUiEvent, the same pair the onboarding header takes.
        VolkswagenFenlerexUi.SolarSystemChargingLocation(uiState, event)
    }

    @Composable
    override fun SolarSystemDetailsUi(
        uiState: UiState<SolarSystemDetailsUIState>,
        event: (SolarSystemDetailsUiEvent) -> Unit
    ) {
        // Details take UiState<SolarSystemDetailsUIState>, spelled with capital UI, and an event
        // type separate from the onboarding steps.
        VolkswagenFenlerexUi.SolarSystemDetailsUi(uiState, event)
    }

    @Composable
    override fun SolarSystemEnterAngle(
        uiState: EnterAngleScreenUiState,
        pvInstallationSubmissionState: SolarSystemOnboardingUiState.PvInstallationSubmissionState,
        event: (EnterAngleScreenUiEvent) -> Unit
    ) {
        // Besides its own step state, the angle step gets PvInstallationSubmissionState, a nested
        // type of SolarSystemOnboardingUiState. That carries submission state from the whole
        // onboarding into this step, and the three arguments go positionally.
        VolkswagenFenlerexUi.SolarSystemEnterAngle(
            uiState,
            pvInstallationSubmissionState,
            event
        )
    }

    @Composable
    override fun SolarSystemEnterCapacity(
        uiState: EnterCapacityScreenUiState,
        event: (EnterCapacityScreenUiEvent) -> Unit
    ) {
        // Capacity entry takes only its own step state, without the submission state that the
        // angle step receives.
        VolkswagenFenlerexUi.SolarSystemEnterCapacity(uiState, event)
    }

    @Composable
    override fun SolarSystemInformationUi(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        // The information screen gets no state, only the flow-wide SolarSystemOnboardingUiEvent
        // callback.
        VolkswagenFenlerexUi.SolarSystemInformationUi(event)
    }

    @Composable
    override fun SolarSystemOnboardingFinishedScreen(event: (SolarSystemOnboardingUiEvent) -> Unit) {
        // Like the information screen, the finished screen shares the onboarding event type and
        // takes no state.
        VolkswagenFenlerexUi.SolarSystemOnboardingFinishedScreen(event)
    }

    @Composable
    override fun SolarSystemOnboardingHeader(
        uiState: SolarSystemOnboardingUiState,
        event: (SolarSystemOnboardingUiEvent) -> Unit
    ) {
        // The header receives the full SolarSystemOnboardingUiState, the same type the
        // charging-location step receives.
        VolkswagenFenlerexUi.SolarSystemOnboardingHeader(uiState, event)
    }

    @Composable
    override fun SolarSystemQuitSetupBottomSheet(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // onDismiss and onConfirm are both () -> Unit and passed positionally, so their order must
        // match the delegate's parameters exactly. A swap there would still compile and exchange
        // the two actions.
        VolkswagenFenlerexUi.SolarSystemQuitSetupBottomSheet(onDismiss, onConfirm)
    }

    /**
     * Only the subscription and privorio screens are overridden here; every other member of the
     * implemented interfaces must have a default body, or this non-abstract class would not
     * compile.
     */
    @Composable
    override fun SubscriptionOverviewUi(
        uiState: UiState<SubscriptionOverviewUiState>,
        event: (SubscriptionOverviewUiEvent) -> Unit
    ) {
        // Subscription screens go to VolkswagenSubscriptionUi, mostly with named arguments. The
        // overview state stays wrapped in UiState.
        VolkswagenSubscriptionUi.SubscriptionOverviewUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffDetailsUi(uiState: TariffCommonContentUiState, event: (TariffDetailsUiEvent) -> Unit) {
        // Tariff details take TariffCommonContentUiState from the tariffcomponent package,
        // unwrapped, rather than a details-specific state. The arguments are forwarded
        // positionally.
        VolkswagenSubscriptionUi.TariffDetailsUi(uiState, event)
    }

    @Composable
    override fun TariffSelectionUi(
        uiState: UiState<TariffSelectionUiState>,
        event: (TariffSelectionUiEvent) -> Unit
    ) {
        // Selection and upgrade follow-up selection share TariffSelectionUiState and
        // TariffSelectionUiEvent, so a change to either type affects both screens.
        VolkswagenSubscriptionUi.TariffSelectionUi(uiState = uiState, event = event)
    }

    @Composable
    override fun MibeNorUi(
        uiState: UiState<MibeNorUiState>,
        event: (MibeNorUiEvent) -> Unit
    ) {
        // The MibeNor confirmation screen is forwarded by name. Its state and event types are
        // reused by the upgrade follow-up confirmation below.
        VolkswagenSubscriptionUi.MibeNorUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSelectionUi(
        uiState: UiState<TariffSelectionUiState>,
        event: (TariffSelectionUiEvent) -> Unit
    ) {
        // This screen uses the same delegate and types as TariffSelectionUi. Only the delegate
        // function differs.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpSelectionUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpConfirmationUi(
        uiState: UiState<MibeNorUiState>,
        event: (MibeNorUiEvent) -> Unit
    ) {
        // Shares MibeNorUiState and MibeNorUiEvent with the regular
        // confirmation screen, so both screens must handle the same events.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpConfirmationUi(uiState = uiState, event = event)
    }

    @Composable
    override fun TariffUpgradeFollowUpSuccessUi(
        state: TariffUpgradeFollowUpSuccessState,
        navigateToOverviewUseCase: () -> Unit
    ) {
        // The success screen takes a bare TariffUpgradeFollowUpSuccessState and a navigation
        // callback instead of an event type. Both are passed by name.
        VolkswagenSubscriptionUi.TariffUpgradeFollowUpSuccessUi(
            state = state,
            navigateToOverviewUseCase = navigateToOverviewUseCase
        )
    }

    @Composable
    override fun PrivoRioDetailUi(uiState: UiState<PrivoRioDetailUIState>, event: (PrivorioDetailUiEvent) -> Unit) {
        // This override reads PrivoRioDetailUIState and PrivorioDetailUiEvent from the detail
        // package; note the differing PrivoRio and Privorio casing. PrivoRioDetailUi2 further down
        // uses same-named types from detail2, written out in full there.
        VolkswagenFenlerexUi.PrivoRioDetailUi(uiState, event)
    }

    @Composable
    override fun SolarSystemSetAzimuth(
        uiState: SetAzimuthScreenUiState,
        event: (SetAzimuthScreenUiEvent) -> Unit
    ) {
        // The azimuth step of solar onboarding is forwarded like the angle and capacity steps, but
        // without the submission state.
        VolkswagenFenlerexUi.SolarSystemSetAzimuth(uiState, event)
    }

    @Composable
    override fun PrivoRioDetailUi2(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailUIState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent) -> Unit
    ) {
        // The types are fully qualified because the detail2 classes share their simple names with
        // the imported detail ones. They are distinct types, so passing one where the other is
        // expected will not compile.
        VolkswagenFenlerexUi.PrivoRioDetailUi2(
            uiState,
            event
        )
    }

    @Composable
    override fun PrivorioChangeAuthModeUi(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit
    ) {
        // Change-auth-mode screen. PrideTiaAuthentication below takes exactly these state and
        // event types.
        VolkswagenFenlerexUi.PrivorioChangeAuthModeUi(
            uiState,
            event
        )
    }

    @Composable
    override fun PrivorioChangeNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (PrivorioChangeNameUiEvent) -> Unit
    ) {
        // Change-name screen. PrideTiaNameUi further down takes these same types.
        VolkswagenFenlerexUi.PrivorioChangeNameUi(
            uiState,
            event
        )
    }

    @Composable
    override fun PrivorioFirmwareUi(
        uiState: UiState<PrivorioFirmwareUiState>,
        event: (PrivorioFirmwareUiEvent) -> Unit
    ) {
        // Unlike the change-auth-mode, change-name and BraveVexUi screens, the firmware state is
        // wrapped in UiState.
        VolkswagenFenlerexUi.PrivorioFirmwareUi(
            uiState,
            event
        )
    }

    @Composable
    override fun BraveVexUi(
        uiState: BraveVexUiState,
        event: (BraveVexUiEvent) -> Unit
    ) {
        // BraveVex state and event come from the location package and are forwarded positionally.
        VolkswagenFenlerexUi.BraveVexUi(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAddZendaVo(
        uiState: PrivorioAddZendaVoUiState,
        event: (PrivorioAddZendaVoUiEvent) -> Unit
    ) {
        // This is the add-card step of the first onboarding flow. PrivorioAddZendaVoUiState comes
        // from onboarding.addchargingcard under its plain imported name.
        VolkswagenFenlerexUi.PrideTiaAddZendaVo(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAddZendaVo2(
        uiState: PrivorioAddZendaVoUiState2,
        event: (PrivorioAddZendaVoUiEvent2) -> Unit
    ) {
        // This is the same step for the onboarding2 flow. The 2-suffixed names are import aliases
        // for types whose declared names are PrivorioAddZendaVoUiState and
        // PrivorioAddZendaVoUiEvent.
        VolkswagenFenlerexUi.PrideTiaAddZendaVo2(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAuthentication(
        uiState: PrivorioChangeAuthModeUiState,
        event: (PrivorioChangeAuthModeUiEvent) -> Unit
    ) {
        // The authentication step reuses the change-auth-mode types rather than an
        // onboarding-specific pair, yet it calls its own delegate function.
        VolkswagenFenlerexUi.PrideTiaAuthentication(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAutomaticUpdate(
        uiState: PrideTiaAutomaticUpdateUiState,
        event: (PrideTiaAutomaticUpdateUiEvent) -> Unit
    ) {
        // Automatic-update step of the first flow, with types from onboarding.automaticupdates,
        // forwarded positionally.
        VolkswagenFenlerexUi.PrideTiaAutomaticUpdate(
            uiState,
            event
        )
    }

    @Composable
    override fun PrideTiaAutomaticUpdate2(
        uiState: PrideTiaAutomaticUpdateUiState2,
        event: (PrideTiaAutomaticUpdateUiEvent2) -> Unit,
    ) {
        // This passes the aliased onboarding2 state on to the matching "2" function of
        // VolkswagenFenlerexUi. Pairing it with the non-suffixed function would mix the two
        // flows' types.
        VolkswagenFenlerexUi.PrideTiaAutomaticUpdate2(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * The header is driven by the flow-wide PrideTiaUiState and PrideTiaUiEvent
     * rather than by a per-step state type.
     */
    @Composable
    override fun PrideTiaHeaderUi(
        uiState: PrideTiaUiState,
        event: (PrideTiaUiEvent) -> Unit,
    ) {
        // This forwards to the non-suffixed header. PrideTiaHeaderUi2 handles the onboarding2
        // state.
        VolkswagenFenlerexUi.PrideTiaHeaderUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrideTiaHeaderUi2(
        uiState: PrideTiaUiState2,
        event: (PrideTiaUiEvent2) -> Unit,
    ) {
        // Takes the onboarding2 PrideTiaUiState and PrideTiaUiEvent through their 2-suffixed
        // import aliases.
        VolkswagenFenlerexUi.PrideTiaHeaderUi2(
            uiState = uiState,
            event = event,
        )
    }

    /**
     * The name step uses PrivorioChangeNameUiState from the name package and has no "2" override
     * here, unlike header, automatic update, pairing options and pairing.
     */
    @Composable
    override fun PrideTiaNameUi(
        uiState: PrivorioChangeNameUiState,
        event: (PrivorioChangeNameUiEvent) -> Unit,
    ) {
        // Shares PrivorioChangeNameUiState and its event with PrivorioChangeNameUi above, so
        // changes to those types reach both the onboarding step and that screen.
        VolkswagenFenlerexUi.PrideTiaNameUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi(
        uiState: PrivorioPairingOptionsUiState,
        event: (PrivorioPairingOptionsUiEvent) -> Unit,
    ) {
        // Pairing options for the first flow, with types from onboarding.pairingoptions. The
        // alias-suffixed counterpart follows.
        VolkswagenFenlerexUi.PrivorioPairingOptionsUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingOptionsUi2(
        uiState: PrivorioPairingOptionsUiState2,
        event: (PrivorioPairingOptionsUiEvent2) -> Unit,
    ) {
        // Onboarding2 pairing options, using the 2-suffixed import aliases of that package's state
        // and event.
        VolkswagenFenlerexUi.PrivorioPairingOptionsUi2(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingUi(
        uiState: PrivorioPairingUiState,
        event: (PrivorioPairingUiEvent) -> Unit,
    ) {
        // Pairing step of the first flow, with types from onboarding.pairing, forwarded by name.
        VolkswagenFenlerexUi.PrivorioPairingUi(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioPairingUi2(
        uiState: PrivorioPairingUiState2,
        event: (PrivorioPairingUiEvent2) -> Unit,
    ) {
        // Onboarding2 pairing step. The aliased types keep it from being handed the first flow's
        // pairing state.
        VolkswagenFenlerexUi.PrivorioPairingUi2(
            uiState = uiState,
            event = event,
        )
    }

    @Composable
    override fun PrivorioSelectionUi(
        uiState: PrivorioSelectionUiState,
        event: (PrivorioSelectionUiEvent) -> Unit,
    ) {
        // The first-flow selection step uses onboarding.selection types imported by simple name.
        // PrivorioSelectionUi2 near the end writes out the onboarding2 types in full.
        VolkswagenFenlerexUi.PrivorioSelectionUi(
            uiState = uiState,
            event = event,
        )
    }

    override val systemPaddingModifier: Modifier
        get() = Modifier.navigationBarsPadding()

    override val backgroundColor: Color
        @Composable get() = VolkswagenCommonRenbeLio.backgroundColor

    override val tabColor: Color
        /**
         * Follows the same pattern as backgroundColor, and no value is cached.
         */
        @Composable get() = VolkswagenCommonRenbeLio.tabColor

    /**
     * Visibility is decided by the caller and passed through unchanged to the common
     * implementation.
     */
    @Composable
    override fun WebViewUi(visible: Boolean) = VolkswagenCommonRenbeLio.WebViewUi(visible)

    /**
     * The types are fully qualified because the overview and overview2 packages both declare
     * FenlerexOverviewUiState and FenlerexOverviewUiEvent.
     */
    @Composable
    override fun FenlerexOverviewUi(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.FenlerexOverviewUi(uiState, event)

    /**
     * Here the 2 sits mid-name, FenlerexOverview2Ui, rather than as a suffix as elsewhere. The
     * delegate function uses the same spelling.
     */
    @Composable
    override fun FenlerexOverview2Ui(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.FenlerexOverview2Ui(uiState, event)

    /**
     * The settings and settings2 packages both declare TelveRioUiState and TelveRioUiEvent, hence
     * the full qualification.
     */
    @Composable
    override fun TelveRioUi(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.TelveRioUi(uiState, event)

    /**
     * This takes the settings2 types and forwards them to the 2-suffixed delegate function.
     */
    @Composable
    override fun TelveRioUi2(
        uiState: UiState<veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiState>,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.TelveRioUi2(uiState, event)

    /**
     * The onboarding2 selection types are written out in full because the same simple names are
     * already imported from onboarding.selection.
     */
    @Composable
    override fun PrivorioSelectionUi2(
        uiState: veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.PrivorioSelectionUi2(uiState, event)

    /**
     * success is a plain Boolean forwarded unchanged, and what is drawn for each value is decided
     * in VolkswagenFenlerexUi. The event type comes from onboarding.success.
     */
    @Composable
    override fun PrivorioSuccessUi(
        success: Boolean,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.PrivorioSuccessUi(success, event)

    /**
     * This has the same shape as PrivorioSuccessUi but uses the onboarding2.success event type.
     */
    @Composable
    override fun PrivorioSuccessUi2(
        success: Boolean,
        event: (veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessUiEvent) -> Unit,
    ) = VolkswagenFenlerexUi.PrivorioSuccessUi2(success, event)
}
