/*
 * Returns a suspend block to be launched in a coroutine scope. It reads the settings once and
 * writes exactly one new ChangeLocaleState to the view model. Only after that does it request the
 * legal text, so that request runs with the locale state already set.
 */
package app.dispatch6

import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.ui.legals.consents.locales.ChangeLocaleState
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the user's legal settings, publishes the matching locale state and then fetches the consented legal text.
internal fun changeLocaleStart(
    loadUserLegalSettings: suspend () -> UserLegalSettings,
    viewModel: ChangeLocaleViewModel
): suspend CoroutineScope.() -> Unit = {
    val settings = loadUserLegalSettings()
    when (settings.status) {
        // An unknown status leaves selectedLocale at its default and only clears the loading and
        // error flags.
        UserLegalSettings.Status.Unknown -> {
            viewModel.mutableState.value = ChangeLocaleState(
                isLoading = false,
                isError = false
            )
        }
        else -> {
            val legalTextLocale = LegalTextLocale(
                locale = settings.locale,
                language = settings.language,
                marketCountry = settings.marketCountry
            )
            // The view model's mapper turns the locale, language and market country into the item
            // shown as selected.
            val item = viewModel.localeMapper.toLocaleItem(legalTextLocale)
            viewModel.mutableState.value = ChangeLocaleState(
                selectedLocale = item,
                isLoading = false,
                isError = false
            )
        }
    }
    viewModel.getConsentedLegalText()
}
