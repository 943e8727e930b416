/*
 * Drives a screen where the user picks a locale for legal texts and consents to them in that
 * locale. On creation it loads the user's current locale into a LiveData state and keeps
 * consentedBravoVio in step with the stored legal texts. Picking a locale fetches that locale's
 * texts into the state, passing along the consented services. Pressing change sends consent for
 * the texts whose keys are in the fixed set, then goes back on success or flags an error. Every
 * state change copies the previous ChangeLocaleState, and the LiveData starts with a non-null
 * value.
 */
package com.daldazo.ui.legals.consents.locales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.ConsentRequestArgs
import com.daldazo.domain.models.legals.GetServiceBravoVioArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ChangeLocaleViewModel(
    getUserLegalSettings: suspend () -> UserLegalSettings,
    private val sendLegalTextConsent: suspend (ConsentRequestArgs) -> Result<List<ConsentLegalText>>,
    getLegalTextKeysToConsentTo: () -> Set<LegalTextKey>,
    private val getAllLegalTextFlow: () -> Flow<Result<List<LegalText>>>,
    private val getServiceBravoVio: suspend (GetServiceBravoVioArgs) -> Result<List<LegalText>>,
    internal val getMarketLocaleList: suspend () -> Result<List<Market>>,
    private val mapper: LocaleMapper,
) : ViewModel(), NavigatorOwner {
    /**
     * Each instance makes its own Navigator, and both cancel and a successful consent call back()
     * on it.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Read once at construction, so later changes to the source are not seen by the filters in
     * onChangePressed and getConsentedLegalText.
     */
    private val legalTextKeysToConsentTo = getLegalTextKeysToConsentTo()

    internal val _selectedLocaleState =
        MutableLiveData(ChangeLocaleState())
    internal val selectedLocaleState: LiveData<ChangeLocaleState>
        get() = _selectedLocaleState
    /**
     * Services of stored legal texts whose key is in legalTextKeysToConsentTo, sent along when
     * fetching texts for a newly picked locale.
     */
    internal val consentedBravoVio: MutableStateFlow<List<LegalTextService>> =
        MutableStateFlow(emptyList())

    init {
        _selectedLocaleState.value = ChangeLocaleState(isLoading = true)
        // viewModelScope runs on the main dispatcher, which allows the direct LiveData value
        // assignments here and in the other coroutines.
        viewModelScope.launch {
            val userLegalSettings = getUserLegalSettings()
            // An Unknown status leaves no locale selected (as app/dispatch6/ChangeLocaleSuspendLambda).
            val currentLocaleItem = if (userLegalSettings.status == UserLegalSettings.Status.Unknown) {
                null
            } else {
                mapper.toLocaleItem(
                    LegalTextLocale(
                        locale = userLegalSettings.locale,
                        language = userLegalSettings.language,
                        country = userLegalSettings.marketCountry,
                    ),
                )
            }
            _selectedLocaleState.value = ChangeLocaleState(localeItem = currentLocaleItem)
            // collectLatest suspends until the flow completes, so this call must stay last in the
            // init coroutine.
            getConsentedLegalText()
        }
    }

    fun onCancelPressed() {
        navigator.back()
    }

    fun onChangePressed() {
        viewModelScope.launch {
            _selectedLocaleState.value =
                _selectedLocaleState.value?.copy(isLoading = true, isError = false)

            // Returns without sending when no locale has been picked or loaded.
            val mappedLocale = mapper.toLegalTextLocale(
                localeItem = _selectedLocaleState.value?.localeItem ?: return@launch,
            )
            // The legal texts loaded for the chosen locale are consented to in that locale.
            val result = sendLegalTextConsent(
                ConsentRequestArgs(
                    bravoVio = _selectedLocaleState.value?.bravoVio.orEmpty()
                        .filter { legalTextKeysToConsentTo.contains(it.key) },
                    legalTextLocale = mappedLocale,
                ),
            )
            if (isResultValid(result)) {
                // The tree has no success destination for this screen: it closes.
                navigator.back()
            } else {
                // Keeps the picked locale and texts so the user can retry.
                _selectedLocaleState.value =
                    _selectedLocaleState.value?.copy(isLoading = false, isError = true)
            }
        }
    }

    fun onCurrentLocalePressed() {
        viewModelScope.launch {
            _selectedLocaleState.value =
                _selectedLocaleState.value?.copy(isLoading = true, isError = false)

            // Opens the locale selection (LoadLocaleListLambda); the chosen locale comes back
            // under SELECTED_LOCALE_RESULT to onLocaleSelected.
            loadLocaleList(this@ChangeLocaleViewModel)
            // Runs once loadLocaleList returns, and clears only the loading flag while keeping the
            // current locale and texts.
            _selectedLocaleState.value = _selectedLocaleState.value?.copy(isLoading = false)
        }
    }

    fun onLocaleSelected(newLocale: LocaleItem) {
        // Loading is set synchronously, before the fetch is launched, so the state shows it at
        // once.
        _selectedLocaleState.value =
            _selectedLocaleState.value?.copy(isLoading = true, isError = false)

        viewModelScope.launch {
            updateBravoVioWithLocale(newLocale)
        }
    }

    private suspend fun getConsentedLegalText() {
        val consentedServices = ArrayList<LegalTextService>()
        // Each emission refills the same list, which then holds only the services from the
        // latest emission.
        getAllLegalTextFlow().collectLatest { result ->
            consentedServices.clear()
            result.getOrNull()
                ?.filter { legalTextKeysToConsentTo.contains(it.key) }
                ?.mapTo(consentedServices) { it.service }
            consentedBravoVio.value = consentedServices.toList()
        }
    }

    // Valid only when the request succeeded and every text was consented; failures are logged.
    private fun isResultValid(result: Result<List<ConsentLegalText>>): Boolean {
        if (result.isFailure) {
            Timber.d("Send consent - The send consents request failed.")
            return false
        }
        val consentBravoVio = result.getOrNull() ?: emptyList()
        // Example: [ok, ok] gives true, an empty list gives false even though nothing failed, and
        // [ok, failed] gives false and logs the failed entry's errorMsg.
        if (consentBravoVio.isNotEmpty() && consentBravoVio.all { it.consentedSuccessfully }) {
            return true
        }
        consentBravoVio.filter { !it.consentedSuccessfully }
            .map { Timber.d("Send consent - ${it.errorMsg}") }
        return false
    }

    private suspend fun updateBravoVioWithLocale(localeItem: LocaleItem) {
        val args = GetServiceBravoVioArgs(
            consentedBravoVio.value,
            localeItem.countryCode,
            localeItem.language,
        )
        // A failed Result becomes null here and leads to the error branch.
        val bravoVio = getServiceBravoVio(args).getOrNull()
        if (bravoVio != null) {
            // The third argument is true when the picked item differs from the current one by
            // data-class equality, so an item that differs only in isSelected counts as changed.
            // The comparison reads the state before this assignment.
            _selectedLocaleState.value = _selectedLocaleState.value?.copy(
                localeItem,
                bravoVio,
                _selectedLocaleState.value?.localeItem != localeItem,
                false,
                false,
            )
        } else {
            Timber.d("Update BravoVio - No LegalText could be found with given Locale")
            _selectedLocaleState.value =
                _selectedLocaleState.value?.copy(isLoading = false, isError = true)
        }
    }
}
