/*
 * Checks the charging SDK's view models and mappers directly, without any screen. Each test builds
 * one view model, passes lambdas for its network call or navigation, sends UI events, runs idle()
 * so the launched work finishes, then asserts on uiState or dataState. Answers sit in local vars
 * that the lambdas read at call time, so a test can turn a failure into a success between a first
 * attempt and a retry. The consent bouncer and the provider card are fed MutableStateFlows that
 * the test changes, with idle() after each change.
 */
package com.daldazo.lorvenia

import android.os.Looper
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer.ConsentBouncerViewModel
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailMapper
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUIState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceViewModel
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOptionData
import veltenor.charging.evrovex.kitten.subscription.models.Quantity
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorMapper
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorViewModel
import veltenor.charging.evrovex.sdk.common.provider.models.ServiceProviderResponse
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderViewModel
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProvidersDataState

/**
 * The rules the charging jobs rest on: the fixed-rate tariff's price entry (the Kola wizard's
 * KolaWizardEnterPriceViewModel), the home charging station's detail (PrivoRioDetailMapper), the
 * subscription's order review (MibeNorViewModel) and
 * the consent bouncer in front of the charging screens and the charging service provider's card.
 */
@RunWith(HostRunner::class)
class ChargingRulesTest {

    /**
     * Runs everything queued on the main looper. Each event's work is posted there, so state read
     * without this first would still show the state from before that work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * One currency instance shared by the price tests; the posted config is compared against it
     * with equals.
     */
    private val euro = KolaCurrency("EUR", "Euro", "€")

    /**
     * "000" is rejected and "0,325" with a comma decimal is accepted. The next press posts one
     * request whose static config has one season of 12 months, one day slot of 7 days, and one
     * hour slot from 00:00 to 00:00 at 0.325.
     */
    @Test
    fun fixedRatePriceIsReadAsThreeDecimalsAndPostedAsOneAllDaySlot() {
        // Every request the view model posts lands here; single() below fails unless exactly one
        // was posted.
        val posted = mutableListOf<KolaTariffRequest>()
        // The lambda records the request and reports success; the last argument is the profile id
        // the request must carry.
        val viewModel = KolaWizardEnterPriceViewModel(euro, { posted += it; Result.success(Unit) }, "profile-1")

        // "000" parses to zero, which the view model reports as not a correct price.
        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.OnPriceChange("000"))
        idle()
        assertFalse(viewModel.uiState.value.isPriceCorrect)

        // The comma is read as the decimal separator, so the value becomes 0.325, as the hour slot
        // asserted below shows.
        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.OnPriceChange("0,325"))
        idle()
        assertTrue(viewModel.uiState.value.isPriceCorrect)
        assertEquals("EUR", viewModel.uiState.value.currency)

        // The next press posts through the lambda, and idle() lets that post finish before posted
        // is read.
        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.OnNextPress)
        idle()
        val request = posted.single()
        assertEquals("profile-1", request.profileUuid)
        // The cast fails the test unless the config is the static, fixed-rate variant.
        val config = request.config as KolaConfig.KolaStaticConfig
        assertEquals(euro, config.currency)
        val season = config.seasons.single()
        assertEquals(12, season.months.size)
        assertEquals(7, season.daySlots.single().days.size)
        // A start and an end of "00:00" mark one slot covering the whole day.
        assertEquals(KolaHourSlot(0.325f, "00:00", "00:00"), season.daySlots.single().hourSlots.single())
        // After a successful post the rate counts as registered and the busy flag is cleared
        // again.
        assertTrue(viewModel.uiState.value.fixedRateRegistered)
        assertFalse(viewModel.uiState.value.isSettingFixedRates)
    }

    /**
     * A failing post leaves an error and no registration; Retry posts again and uses whatever the
     * lambda answers by then.
     */
    @Test
    fun failedFixedRatePostShowsAnErrorThatARetryClears() {
        // A var, so the lambda returns the latest value; it is switched to success before the
        // retry.
        var answer: Result<Unit> = Result.failure(IOException("offline"))
        val viewModel = KolaWizardEnterPriceViewModel(euro, { answer }, "profile-1")
        // No idle() is needed here, because only the post below runs queued work.
        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.OnPriceChange("1234"))

        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.OnNextPress)
        idle()
        assertNotNull(viewModel.uiState.value.error)
        assertFalse(viewModel.uiState.value.fixedRateRegistered)
        assertFalse(viewModel.uiState.value.isSettingFixedRates)

        // Retry re-sends the price already entered; this time the lambda succeeds, so the error is
        // cleared.
        answer = Result.success(Unit)
        viewModel.onUiEvent(KolaWizardEnterPriceUiEvent.Retry)
        idle()
        assertNull(viewModel.uiState.value.error)
        assertTrue(viewModel.uiState.value.fixedRateRegistered)
    }

    /** A solar system whose deletion fails shows the error; a retry that succeeds goes back. */
    @Test
    fun failedSolarSystemDeletionShowsAnErrorWhoseRetryGoesBack() {
        // Both fields are null; the test only needs an instance to delete.
        val solarSystem = HomeChargingStation.SolarSystem(null, null)
        var answer: Result<Unit> = Result.failure(IOException("offline"))
        var wentBack = false
        // The second lambda answers the deletion, and the third records that the view model went
        // back.
        val viewModel = SolarSystemDetailsViewModel(solarSystem, { answer }, { wentBack = true })

        viewModel.onUiEvent(SolarSystemDetailsUiEvent.OnDelete)
        idle()
        assertFalse(wentBack)
        // After the failed deletion the state is no longer the plain content of the system, so an
        // error is showing instead.
        assertFalse(viewModel.uiState.value == UiState.content(SolarSystemDetailsUIState(solarSystem)))

        answer = Result.success(Unit)
        viewModel.onUiEvent(SolarSystemDetailsUiEvent.OnRetry)
        idle()
        assertTrue(wentBack)
    }

    /**
     * The bouncer shows when the header is REQUIRED_WITH_GRACE_PERIOD or when the 428 flag is
     * raised; NOT_REQUIRED and POSTPONED_BY_USER leave it hidden.
     */
    @Test
    fun consentBouncerShowsOnARequiredHeaderOrA428() {
        val header = MutableStateFlow(HeadlessConsentHeader(HeadlessConsentHeader.Status.NOT_REQUIRED))
        val on428 = MutableStateFlow(false)
        val bouncer = ConsentBouncerViewModel(header, on428)
        idle()
        assertFalse(bouncer.uiState.value)

        header.value = HeadlessConsentHeader(HeadlessConsentHeader.Status.POSTPONED_BY_USER)
        idle()
        assertFalse(bouncer.uiState.value)

        header.value = HeadlessConsentHeader(HeadlessConsentHeader.Status.REQUIRED_WITH_GRACE_PERIOD)
        idle()
        assertTrue(bouncer.uiState.value)

        // With the header back to NOT_REQUIRED, raising the 428 flag alone makes the bouncer show.
        header.value = HeadlessConsentHeader(HeadlessConsentHeader.Status.NOT_REQUIRED)
        on428.value = true
        idle()
        assertTrue(bouncer.uiState.value)
    }

    /**
     * A station with a session in progress maps to the stop button and a start split into date and
     * time. A station given only id, name and status maps to the authorize button with "-"
     * placeholders.
     */
    @Test
    fun privorioDetailShowsTheSessionOfAChargingStationAndHidesWhatIsMissing() {
        // The same builder is used in the assert below, so equal ids give equal requests.
        val image = { id: String -> NetworkImageRequest("https://images/$id") }
        val charging = PrivoRioDetailMapper.map(
            ChargingStation(
                id = "station-1", name = "Garage", status = ChargingStation.Status.CHARGING_IN_PROGRESS,
                sessionID = "s-9", formattedStartDateTime = "01.02.2026, 10:15", amountCharged = "4 kWh",
                authenticationOn = true, imageIds = listOf("a", "b"),
            ),
            image,
        )
        assertTrue(charging.isChargingInProgress)
        assertEquals(AuthorizeChargingButtonStatus.STOP_CHARGING, charging.authorizeChargingButtonStatus)
        // The formatted start is split at the comma into its date part and its time part.
        assertEquals("01.02.2026" to "10:15", charging.formattedStartDate to charging.formattedStartTime)
        assertTrue(charging.isChargingSessionLabelVisible && charging.isEnergyAvailable && charging.isAuthorizeStopChargingSectionVisible)
        // No duration or info was given, so both of those stay hidden.
        assertFalse(charging.isDurationAvailable || charging.isInfoButtonVisible)
        assertEquals(listOf(image("a"), image("b")), charging.imageRequests)

        // Only id, name and status are set here; every other field takes its default.
        val idle = PrivoRioDetailMapper.map(ChargingStation("station-1", "Garage", ChargingStation.Status.AVAILABLE), image)
        assertEquals(AuthorizeChargingButtonStatus.AUTHORIZE_CHARGING, idle.authorizeChargingButtonStatus)
        assertEquals("-" to "-", idle.formattedStartDate to idle.formattedStartTime)
        assertFalse(idle.isChargingSessionLabelVisible || idle.isAuthorizeStopChargingSectionVisible || idle.isChargingInProgress)
    }

    /**
     * Each card picks the provider of its own type from the shared response. In dark mode it uses
     * the dark logo where the response has one.
     */
    @Test
    fun serviceProviderCardShowsItsTypesProviderWithTheThemesLogo() {
        val providers = MutableStateFlow(
            HeadlessChargingServiceProviderGetResponse(
                publicCharging = ServiceProviderResponse("Public partner", "public.png", "public-dark.png"),
                smartCharging = ServiceProviderResponse("Home partner", "home.png"),
            )
        )
        // Both view models collect the same flow; only their type decides which provider each
        // shows.
        val public = ChargingServiceProviderViewModel(ChargingServiceProviderType.Public, providers)
        val home = ChargingServiceProviderViewModel(ChargingServiceProviderType.Home, providers)
        idle()
        assertEquals(ChargingServiceProvidersDataState("Public partner", "public.png"), public.dataState.value)

        // Setting dark mode makes each card pick its logo again from the last response.
        public.setDarkMode(true)
        home.setDarkMode(true)
        idle()
        assertEquals(ChargingServiceProvidersDataState("Public partner", "public-dark.png"), public.dataState.value)
        // Without a dark logo the light one stays.
        assertEquals(ChargingServiceProvidersDataState("Home partner", "home.png"), home.dataState.value)
    }

    /**
     * The order review (MibeNorViewModel): ordering is enabled only once the terms are accepted; a new
     * subscription is ordered with no upgrade or follow-up action; a failed order shows its error, whose
     * retry shows the order again with the terms not accepted; an accepted order goes on to the success.
     */
    @Test
    fun orderReviewOrdersOnlyWithTheTermsAcceptedAndShowsTheOrderAgainAfterAFailure() {
        // The form data holds everything the review needs: the tariff, the billing address,
        // delivery to that address and a stored card.
        val germany = Country("Germany", "DE")
        val data = FormData(
            documents = emptyList(),
            tariff = Tariff("tariff-m", "Stand-in tariff M", emptyList(), Quantity("4,99", "€/month"), emptyList(), emptyList(), false, false, "Price list"),
            billingAddress = AddressFormData("Erika", "Mustermann", "Gartenweg", "5", "38440", "Wolfsburg", "Niedersachsen", germany, ""),
            deliveryOption = ZendaVoDeliveryOption.BILLING_ADDRESS,
            cardDeliveryAddress = null,
            paymentOption = StoredPaymentOption("card-1", "", StoredPaymentOptionData("**** 4242", "Card number"), "visa", "Visa"),
            availableShippingCountries = listOf(germany),
            userLegalCountry = germany,
            formattedFollowUpStartDate = null,
        )
        // Records the action each order call passes; a new subscription passes null.
        val actions = mutableListOf<SubscriptionUpgradeOrFollowUpCompleteRequest.Action?>()
        // Starts as a failure and is reassigned to success before the second order.
        var outcome = Result.failure<Unit>(IOException("offline"))
        var succeeded = false
        // By position, the first lambda is the success navigation and the fourth is the order
        // call; the rest do nothing.
        val viewModel = MibeNorViewModel(data, { succeeded = true }, {}, { actions += it; outcome }, {}, {}, {}, {}, {}, true)
        // The expected content comes from the same mapper, with the call to action disabled until
        // the terms are accepted.
        val review = MibeNorMapper.map(data, isNewSubscription = true)
        assertFalse(review.isCtaEnabled)
        assertEquals(UiState.content(review), viewModel.uiState.value)

        viewModel.onUiEvent(MibeNorUiEvent.OnToggleLegalTextSelection)
        // Accepting the terms turns on both the checkbox and the call to action.
        assertEquals(UiState.content(review.copy(isCheckboxEnabled = true, isCtaEnabled = true)), viewModel.uiState.value)
        viewModel.onUiEvent(MibeNorUiEvent.OnNewSubscriptionCtaClick)
        idle()
        // listOf(null) means exactly one order was sent, and it carried no upgrade or follow-up
        // action.
        assertEquals(listOf(null), actions)
        assertFalse(succeeded)
        // After the failure the state is neither the first review nor loading, so it is the error.
        assertFalse(viewModel.uiState.value == UiState.content(review) || viewModel.uiState.value == UiState.loading<Any>())

        viewModel.onUiEvent(MibeNorUiEvent.OnErrorCtaClick(ErrorUiEvent.Retry))
        // Retry restores the first review with the terms unchecked, so the terms must be toggled
        // again before ordering.
        assertEquals(UiState.content(review), viewModel.uiState.value)
        outcome = Result.success(Unit)
        viewModel.onUiEvent(MibeNorUiEvent.OnToggleLegalTextSelection)
        viewModel.onUiEvent(MibeNorUiEvent.OnNewSubscriptionCtaClick)
        idle()
        assertTrue(succeeded)
    }
}
