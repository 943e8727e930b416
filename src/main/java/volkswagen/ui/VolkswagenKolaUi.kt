/*
 * Implements the KolaUi contract as a singleton object, with one composable override for each
 * screen of the overview and the setup wizard. Each override gets the input its screen is declared
 * with, such as a ui state, a Season or a SelectedRateType, plus a callback for that screen's
 * events. Each body renders a single VWText with the same fixed string.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.kola.presentation.KolaUi
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiEvent

/**
 * Because this is an object with no fields, there is one shared instance and no per-use state, so
 * it can be handed wherever a KolaUi is expected without being created or kept.
 */
object VolkswagenKolaUi : KolaUi {
    /**
     * Each override keeps the Composable annotation because the Compose compiler rejects an
     * override whose composable status differs from the member it overrides.
     */
    @Composable
    override fun KolaOverviewUi(uiState: KolaOverviewUiState, event: (KolaOverviewUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Unlike the screen overrides, the toolbar takes title data and a plain onClose callback
     * rather than a typed event callback.
     */
    @Composable
    override fun KolaWizardToolbarUi(kolaToolbarTitleData: KolaToolbarTitleData, onClose: () -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Onboarding, rate options, season selection and intermediate season success are the overrides
     * declared with only an event callback and no ui state parameter.
     */
    @Composable
    override fun KolaWizardOnboardingUi(event: (KolaWizardOnboardingUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardRateOptionsUi(event: (KolaWizardRateTypeSelectionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardSeasonSelectionUi(event: (KolaWizardSeasonSelectionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardDynamicCountryRegion(uiState: EnterCountryRegionUiState, event: (EnterCountryRegionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardEnterPriceUi(uiState: KolaWizardEnterPriceUiState, event: (KolaWizardEnterPriceUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardMonthsSelectionUi(uiState: MonthsSelectionUiState, event: (MonthsSelectionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardEnterSlotsUi(uiState: EnterSlotsUiState, event: (EnterSlotsUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardMultipleDaysSelectionUi(uiState: MultipleDaysSelectionUiState, event: (MultipleDaysSelectionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardPricePerDaySelectionUi(uiState: PricesPerDayUiState, event: (PricesPerDayUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * Days selection is declared with a Season value as its input instead of a ui state object.
     */
    @Composable
    override fun KolaWizardDaysSelectionUi(season: Season, event: (KolaWizardDaysSelectionUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardIntermediateDaySuccessUi(uiState: IntermediateDaySuccessUiState, event: (IntermediateDaySuccessUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardIntermediateSeasonSuccessUi(event: (IntermediateSeasonSuccessUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardSetupCurrencyUi(uiState: KolaWizardSetupCurrencyUiState, event: (KolaWizardSetupCurrencyUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }


    /**
     * The success screen is declared with a SelectedRateType as its input, next to its event
     * callback.
     */
    @Composable
    override fun KolaWizardSuccessUi(rateType: SelectedRateType, event: (KolaWizardSuccessUiEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }
}
