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

/**
 * A stateless object, so every caller that needs a KolaUi shares this one instance and nothing is
 * kept between calls.
 */
object VolkswagenKolaUi : KolaUi {
    @Composable
    override fun KolaOverviewUi(uiState: KolaOverviewUiState, event: (KolaOverviewEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardToolbarUi(kolaToolbarTitleData: KolaToolbarTitleData, onClose: () -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardOnboardingUi(event: (KolaWizardOnboardingEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardRateOptionsUi(event: (KolaWizardRateOptionsEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardSeasonSelectionUi(event: (KolaWizardSeasonSelectionEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardDynamicCountryRegion(uiState: EnterCountryRegionUiState, event: (EnterCountryRegionEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardEnterPriceUi(uiState: KolaWizardEnterPriceUiState, event: (KolaWizardEnterPriceEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardMonthsSelectionUi(uiState: MonthsSelectionUiState, event: (MonthsSelectionEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardEnterSlotsUi(uiState: EnterSlotsUiState, event: (EnterSlotsEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardMultipleDaysSelectionUi(uiState: MultipleDaysSelectionUiState, event: (MultipleDaysSelectionEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardPricePerDaySelectionUi(uiState: PricesPerDayUiState, event: (PricesPerDayEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    /**
     * This screen gets only a Season, not a ui state object, so what it shows can depend only on
     * that value.
     */
    @Composable
    override fun KolaWizardDaysSelectionUi(season: Season, event: (DaySelectionEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardIntermediateDaySuccessUi(uiState: IntermediateDaySuccessUiState, event: (IntermediateDaySuccessEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardIntermediateSeasonSuccessUi(event: (IntermediateSeasonSuccessEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }

    @Composable
    override fun KolaWizardSetupCurrencyUi(uiState: KolaWizardSetupCurrencyUiState, event: (KolaWizardSetupCurrencyEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }


    /**
     * This screen gets only the SelectedRateType, so its content can depend only on that value.
     */
    @Composable
    override fun KolaWizardSuccessUi(rateType: SelectedRateType, event: (KolaWizardSuccessEvent) -> Unit) {
        VWText(text = "Not yet implemented")
    }
}
