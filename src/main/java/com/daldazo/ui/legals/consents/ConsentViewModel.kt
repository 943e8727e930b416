/*
 * Loads the legal texts for a chosen locale and sends the user's consent to them. A locale from
 * preselection or from the list goes through updateBravoVioWithLocale, which stores the locale and
 * its texts together in the selected consent state. selectedLocale and buttonEnabled are derived
 * from that state. onLinkPressed and onContinuePressed read it, so neither acts until a load has
 * succeeded. The loading flag is raised around each request, and errors surface as one generic
 * title while the detail is only logged.
 */
package com.daldazo.ui.legals.consents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bottomnav.ToBottomNavDirections
import app.legals.ui.ToSelectLocaleDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.ConsentRequestArgs
import com.daldazo.domain.models.legals.GetBravoVioArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.profile.User
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.consents.locales.LocaleMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the consent screen of a newly registered user: the user picks a country, the legal texts
 * of that locale are loaded and the user consents to them.
 */
class ConsentViewModel internal constructor(
    private val sendConsentOnRegister: suspend (ConsentRequestArgs) -> Result<List<ConsentLegalText>>,
    private val getBravoVio: suspend (GetBravoVioArgs) -> Result<List<LegalText>>,
    private val stringProvider: StringProvider,
    private val localeMapper: LocaleMapper,
    private val deeplinkMapper: DeeplinkMapper,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val registeredUser: () -> Flow<AsyncResult<User>>,
    private val refreshUser: suspend () -> Result<Unit>,
    getLegalTextKeysToConsentTo: () -> Set<LegalTextKey>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** Read once at construction, so loading and consenting use the same keys. */
    private val legalTextKeys: Set<LegalTextKey> = getLegalTextKeysToConsentTo()

    private val errorEventCreator = EventCreator<String>()
    val errorMessage: Event<String> = errorEventCreator

    private val loading = MutableLiveData(false)
    fun isLoading(): LiveData<Boolean> = loading

    private val _selectedConsentState = MutableLiveData<SelectedConsentState>()
    val selectedConsentState: LiveData<SelectedConsentState> = _selectedConsentState

    /**
     * Null until the first successful load; it is passed to the locale list as the current
     * selection.
     */
    val selectedLocale: LiveData<String?> = _selectedConsentState.map { it?.localeItem?.locale }

    /**
     * False while no state exists or the loaded list is empty, so a locale with no texts keeps
     * continue disabled.
     */
    val buttonEnabled: LiveData<Boolean> = _selectedConsentState.map { it?.bravoVio?.isNotEmpty() == true }

    /**
     * Preselects the locale of the user's country of residence, unless a locale is already
     * selected (e.g. when the view is recreated).
     */
    fun checkPreselectedCountry(): Job = viewModelScope.launch {
        if (_selectedConsentState.value != null) return@launch
        // Before sign-in there is no user, so nothing is preselected.
        val country = registeredUser().first { !it.isSyncing }.value?.countryOfResidence ?: return@launch
        // Only the country's first locale is used, marked as selected; a country with no mapped
        // locale leaves the state empty.
        localeMapper.fromCountryToFirstLocaleItem(country, isSelected = true)?.let {
            updateBravoVioWithLocale(it)
        }
    }

    fun onLocaleSelected(localeItem: LocaleItem): Job = viewModelScope.launch {
        updateBravoVioWithLocale(localeItem)
    }

    fun onOpenLocaleList() {
        // Passes the current locale code, or null when nothing has been loaded yet.
        navigator.action(ToSelectLocaleDirections(selectedLocale.value))
    }

    /** Opens the text of the OneApp service that the link of the legal notice stands for. */
    fun onLinkPressed(url: String) {
        val title = deeplinkMapper.toTitle(url)
        // Any link other than the privacy or terms deep link gives a null key and ends in the
        // error branch.
        val key = deeplinkMapper.toLegalTextKey(url, LegalTextService.OneApp)
        // The text must also be among those loaded for the current locale.
        val legalText = _selectedConsentState.value?.bravoVio?.find { it.key == key }
        if (title != null && key != null && legalText != null) {
            navigator.action(
                MainNavigationDirections.toWebView(
                    legalText.version.url,
                    deepLinkAccessGrantor.generate(),
                    title,
                ),
            )
        } else {
            reportError("See LegalText - LegalText \"$title\" couldn't be found.")
        }
    }

    fun onContinuePressed(): Job = viewModelScope.launch {
        // Without a loaded state there is nothing to consent to, so the press is ignored.
        val state = _selectedConsentState.value ?: return@launch
        loading.value = true
        // Consents to exactly the texts loaded for the selected locale, with that locale converted
        // to a legal text locale.
        val result = sendConsentOnRegister(
            ConsentRequestArgs(state.bravoVio, localeMapper.toLegalTextLocale(state.localeItem)),
        )
        if (isResultValid(result)) {
            // Its result is ignored: navigation to the main screen follows even if the refresh
            // fails.
            refreshUser()
            navigator.action(ToBottomNavDirections(null, null, null, false, null, null))
        }
        loading.value = false
    }

    suspend fun updateBravoVioWithLocale(localeItem: LocaleItem) {
        loading.value = true
        // A failure keeps the previous state, so the earlier locale and texts stay selected.
        getBravoVio(GetBravoVioArgs(legalTextKeys, localeMapper.toLegalTextLocale(localeItem)))
            .onSuccess { _selectedConsentState.value = SelectedConsentState(localeItem, it) }
            .onFailure { reportError("Update BravoVio - No LegalText could be found with given Locale") }
        loading.value = false
    }

    // Valid only when the request succeeded and every text was consented successfully
    private fun isResultValid(result: Result<List<ConsentLegalText>>): Boolean {
        if (result.isFailure) {
            reportError("Send consent - The send consents request failed.")
            return false
        }
        // A null or empty list is invalid but reports nothing, since there is no failed entry to
        // report.
        val consentBravoVio = result.getOrNull() ?: emptyList()
        // E.g. three texts with one failed: not all succeeded, so that one's errorMsg is reported
        // and false is returned.
        if (consentBravoVio.isNotEmpty() && consentBravoVio.all { it.consentedSuccessfully }) {
            return true
        }
        consentBravoVio.filter { !it.consentedSuccessfully }
            .forEach { reportError("Send consent - ${it.errorMsg}") }
        return false
    }

    private fun reportError(error: String) {
        // Every error posts the same translated title for display; the detailed message only goes
        // to the log.
        errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
        Timber.e(error)
    }
}
