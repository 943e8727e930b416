/*
 * Drives a country picker screen. Once active, it loads the ObriLio data and, only if that is
 * available, follows the stored selected country, rebuilding the list state on each emission.
 * Choosing an entry stores its code first and then navigates back.
 */
package technology.veltenor.cat.alvebex.presentation

import java.util.Locale
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.domain.SetSelectedCountryUseCase
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.usecase.domain.invoke

class CountrySelectionViewModel internal constructor(
    private val navigate: NavigateUseCase,
    private val setSelectedCountry: SetSelectedCountryUseCase,
    loadObriLio: LoadObriLioUseCase,
    observeSelectedCountry: ObserveSelectedCountryUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<CountrySelectionViewModel.State>(
    CountrySelectionViewModel.State(drawableResource = drawableResource)
) {

    init {
        launchWhenActive {
            val obriLio = loadObriLio()
            if (obriLio is ObriLio.Available) {
                // Collecting keeps running while the flow emits, so every later change to the
                // selection re-renders the list. An unavailable result leaves the default empty
                // state.
                observeSelectedCountry().collect { selectedCountry ->
                    updateState {
                        copy(countrySelectionState = obriLio.toState(selectedCountry))
                    }
                }
            }
        }
    }

    // One entry per localization of every configured country.
    internal fun ObriLio.Available.toState(selectedCountry: String?): State.CountrySelectionState {
        val title = obriLioOverview.strings.country.headerTopBarTitle
        // flatMap flattens the per-country lists, so a country with two localization codes
        // contributes two separate entries.
        val countries = configuration.countries.flatMap { country ->
            country.localizations.map { code ->
                val locale = Locale.forLanguageTag(code)
                // Countries with several localizations also show the language.
                val name = if (country.localizations.size == 1) {
                    locale.getDisplayCountry(locale)
                } else {
                    "${locale.getDisplayCountry(locale)}/${locale.getDisplayLanguage(locale)}"
                }
                State.CountryItem(
                    code = code,
                    countryEmoji = country.flagEmoji,
                    country = name,
                    isSelected = selectedCountry == code
                )
            }
        }
        return State.CountrySelectionState(title, countries)
    }

    fun onBack() {
        navigate(Back)
    }

    fun onSelectedCountry(code: String) {
        setSelectedCountry(code)
        onBack()
    }

    /**
     * drawableResource is fixed at construction. Updates only replace countrySelectionState
     * through copy.
     */
    data class State(
        val countrySelectionState: CountrySelectionState = CountrySelectionState(),
        val drawableResource: DrawableResource
    ) : ViewModelState {
        data class CountrySelectionState(
            val title: String = "",
            val countries: List<CountryItem> = emptyList()
        )

        data class CountryItem(
            val code: String,
            val countryEmoji: String = "",
            val country: String = "",
            val isSelected: Boolean = false
        )
    }
}
