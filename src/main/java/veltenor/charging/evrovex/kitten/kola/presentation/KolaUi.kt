/*
 * Declares the composable renderers that the KOLA flow draws its screens and toolbar with, one
 * function per screen. Most take a state object to display and an onEvent callback that carries
 * user actions back out, so the caller owns the state and decides how each event changes it. Some
 * renderers take no state object and only emit events: onboarding, season selection, rate options
 * and the intermediate season success. A few receive a single plain value instead, such as a
 * season or a selected rate type.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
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
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent

/**
 * The interface grows by one function for each flow screen, which is why the static-analysis
 * function-count limit is lifted here.
 */
@Suppress("TooManyFunctions")
interface KolaUi {

    /**
     * The renderer receives the overview state as input and reports interactions only through
     * onEvent, so it holds no flow logic of its own.
     */
    @Composable
    fun KolaOverviewUi(state: KolaOverviewUiState, onEvent: (KolaOverviewUiEvent) -> Unit)

    @Composable
    fun KolaWizardSetupCurrencyUi(
        state: KolaWizardSetupCurrencyUiState,
        onEvent: (KolaWizardSetupCurrencyUiEvent) -> Unit
    )

    @Composable
    fun KolaWizardEnterSlotsUi(
        state: EnterSlotsUiState,
        onEvent: (EnterSlotsUiEvent) -> Unit
    )

    @Composable
    fun KolaWizardEnterPriceUi(
        state: KolaWizardEnterPriceUiState,
        onEvent: (KolaWizardEnterPriceUiEvent) -> Unit
    )

    /**
     * No state is passed in, so nothing from the flow can change what onboarding shows; the screen
     * can only report events.
     */
    @Composable
    fun KolaWizardOnboardingUi(onEvent: (KolaWizardOnboardingUiEvent) -> Unit)

    /**
     * Unlike the other renderers, back navigation here is a plain callback rather than an event
     * type, and the title comes from KolaToolbarTitleData.
     */
    @Composable
    fun KolaWizardToolbarUi(
        titleData: KolaToolbarTitleData,
        onBackClick: () -> Unit
    )

    /**
     * The season arrives as a plain value rather than a state object, so the caller can reuse this
     * renderer for each Season it supplies.
     */
    @Composable
    fun KolaWizardDaysSelectionUi(
        season: Season,
        onEvent: (KolaWizardDaysSelectionUiEvent) -> Unit
    )

    @Composable
    fun KolaWizardSeasonSelectionUi(onEvent: (KolaWizardSeasonSelectionUiEvent) -> Unit)

    @Composable
    fun KolaWizardRateOptionsUi(onEvent: (KolaWizardRateTypeSelectionUiEvent) -> Unit)

    @Composable
    fun KolaWizardDynamicCountryRegion(
        state: EnterCountryRegionUiState,
        onEvent: (EnterCountryRegionUiEvent) -> Unit
    )

    /**
     * The rate type chosen earlier is passed in directly, so one success renderer serves every
     * SelectedRateType, and the caller must have a non-null choice by this point.
     */
    @Composable
    fun KolaWizardSuccessUi(
        rateType: SelectedRateType,
        onEvent: (KolaWizardSuccessUiEvent) -> Unit
    )

    /**
     * This season-level success screen takes only a callback, while the day-level success screen
     * below also receives IntermediateDaySuccessUiState to render.
     */
    @Composable
    fun KolaWizardIntermediateSeasonSuccessUi(onEvent: (IntermediateSeasonSuccessUiEvent) -> Unit)

    @Composable
    fun KolaWizardIntermediateDaySuccessUi(
        state: IntermediateDaySuccessUiState,
        onEvent: (IntermediateDaySuccessUiEvent) -> Unit
    )

    /**
     * Months selection, multiple-day selection and price-per-day selection each pair their own
     * state type with their own event type, so each screen's events stay separate from the others.
     */
    @Composable
    fun KolaWizardMonthsSelectionUi(
        state: MonthsSelectionUiState,
        onEvent: (MonthsSelectionUiEvent) -> Unit
    )

    @Composable
    fun KolaWizardMultipleDaysSelectionUi(
        state: MultipleDaysSelectionUiState,
        onEvent: (MultipleDaysSelectionUiEvent) -> Unit
    )

    @Composable
    fun KolaWizardPricePerDaySelectionUi(
        state: PricesPerDayUiState,
        onEvent: (PricesPerDayUiEvent) -> Unit
    )
}
