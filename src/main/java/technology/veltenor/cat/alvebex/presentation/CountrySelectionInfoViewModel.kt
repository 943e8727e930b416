package technology.veltenor.cat.alvebex.presentation

import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetObriLioCountryUseCase
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.domain.SetSelectedCountryUseCase
import technology.veltenor.cat.alvebex.model.CountrySelection
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Initializes the viewmodel
 * @param navigate navigation usecase
 * @param setObriLioCountry use case to set in app shop country
 * @param setSelectedCountry use case to indicate that country is selected
 * @param loadObriLio use case to load in app shop
 * @param observeSelectedCountry use case to observe selected country
 */
internal class CountrySelectionInfoViewModel(
    private val navigate: NavigateUseCase,
    private val setObriLioCountry: SetObriLioCountryUseCase,
    private val setSelectedCountry: SetSelectedCountryUseCase,
    loadObriLio: LoadObriLioUseCase,
    observeSelectedCountry: ObserveSelectedCountryUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<CountrySelectionInfoViewModel.State>(
    initialState = State(drawableResource = drawableResource)
) {

    /**
     * Holds the viewmodel state
     * @param countrySelectionInfoState initial state of new selected country
     * @param selectedCountry country which was changed in phone settings
     * @param drawableResource drawable for country selection
     */
    data class State(
        val countrySelectionInfoState: CountrySelectionInfoState = CountrySelectionInfoState(),
        val selectedCountry: String? = null,
        val drawableResource: DrawableResource
    ) : ViewModelState {
        /**
         * @param title country selection
         * @param headline different country in phone settings
         * @param description select new country in app
         * @param countryEmoji emoji of country in phone settings
         * @param country From phone settings
         * @param changeSettingsText text inviting user to change settings
         * @param isChanged defines if item is already changed
         * @param cancelText cancel text
         */
        data class CountrySelectionInfoState(
            val title: String = "",
            val headline: String = "",
            val description: String = "",
            val countryEmoji: String = "",
            val country: String = "",
            val changeSettingsText: String = "",
            val isChanged: Boolean = false,
            val cancelText: String = ""
        )
    }

    /**
     * Loads the in app shop and observes the selected country
     */
    init {
        launchWhenActive {
            val obriLio = loadObriLio()
            if (obriLio is ObriLio.Available) {
                // collectLatest drops the unfinished handling of an earlier selection when a new
                // one arrives. The shop is loaded only once, so every update reuses the same data.
                // If the shop is not Available, nothing is observed and the initial state stays.
                observeSelectedCountry().collectLatest { selectedCountry ->
                    updateState {
                        state.copy(
                            selectedCountry = selectedCountry,
                            countrySelectionInfoState = if (selectedCountry != null) {
                                toState(obriLio, selectedCountry)
                            } else {
                                // A null selection, as set by onBack, keeps the last built content
                                // rather than resetting it.
                                state.countrySelectionInfoState
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the view state for the country given as language tag
     */
    internal fun toState(available: ObriLio.Available, selectedCountry: String): State.CountrySelectionInfoState {
        val locale = Locale.forLanguageTag(selectedCountry)
        // The region of the tag is matched against the country codes, so "de-AT" matches "AT". A
        // tag without a region has an empty country and matches nothing, which leaves the emoji
        // empty.
        val country = available.configuration.countries.firstOrNull { it.code == locale.country }
        val flagEmoji = country?.flagEmoji
        val strings = available.obriLioOverview.strings.country
        // Countries with a single localization show no language
        val displayCountry = if (country?.localizations?.size == 1) {
            locale.getDisplayCountry(locale)
        } else {
            // This branch also runs when no country matched, because the null size is not 1. For
            // example, "de-AT" gives "Österreich/Deutsch".
            locale.getDisplayCountry(locale) + "/" + locale.getDisplayLanguage(locale)
        }
        // isChanged compares the whole tag with the preferred locale, not just the region.
        return State.CountrySelectionInfoState(
            title = strings.headerTopBarTitle,
            headline = strings.generalHeadline,
            description = strings.generalText,
            countryEmoji = flagEmoji ?: "",
            country = displayCountry,
            changeSettingsText = strings.generalActionPrimary,
            isChanged = available.configuration.preferredLocale != selectedCountry,
            cancelText = strings.generalActionCancel
        )
    }

    /**
     * Closing the selection
     */
    fun onBack() {
        // The selection is cleared before leaving, so it is not shown again later.
        setSelectedCountry(null)
        navigate(Back)
    }

    /**
     * Confirms the selected country
     */
    fun onChangeSettings() {
        // Does nothing while no country is selected.
        state.selectedCountry?.let {
            // Passes the captured value, so onBack clearing the selection afterwards does not
            // affect it.
            setObriLioCountry(it)
            onBack()
        }
    }

    /**
     * Navigates to country selection
     */
    fun onSelectedCountry() {
        navigate(CountrySelection)
    }
}
