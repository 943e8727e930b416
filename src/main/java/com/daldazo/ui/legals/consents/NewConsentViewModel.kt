/*
 * Drives the reconsent screen: it loads the legal texts for a fixed key set, derives a service set
 * from them and tracks checkbox choices in a per-service map that starts all false. The texts and
 * that map feed the item list, and the button is enabled only when every service is checked.
 * Continue sends the texts still in RequestConsent and navigates only if each returned consent
 * succeeded. Any failure posts the generic error title as an event and logs the detail.
 */
package com.daldazo.ui.legals.consents

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.ConsentLegalText
import com.daldazo.domain.models.legals.ConsentStatus
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class NewConsentViewModel(
    private val sendLegalTextConsent: suspend (List<LegalText>) -> Result<List<ConsentLegalText>>,
    getUserLocaleBravoVio: (keys: Set<LegalTextKey>) -> Flow<List<LegalText>>,
    private val stringProvider: StringProvider,
    private val deeplinkMapper: DeeplinkMapper,
    internal val mapper: NewConsentMapper,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    getLegalTextKeysToReconsentTo: () -> Set<LegalTextKey>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val errorEventCreator = EventCreator<String>()
    val errorMessage: Event<String> = errorEventCreator

    /**
     * Read once at construction, so the texts flow is bound to this key set for the view model's
     * lifetime.
     */
    private val legalTextKeysToReconsent: Set<LegalTextKey> = getLegalTextKeysToReconsentTo()
    private val userLocaleBravoVio: Flow<List<LegalText>> = getUserLocaleBravoVio(legalTextKeysToReconsent)

    /**
     * These wrappers are cold, so each collector starts its own collection of
     * userLocaleBravoVio.
     */
    private val servicesFlow = ServicesFlow(userLocaleBravoVio, this)
    private val consentMapFlow = ConsentMapFlow(servicesFlow)

    /**
     * Holds only the most recent checkbox change, not a history, and stays null until the first
     * tap.
     */
    private val selectedServices: MutableStateFlow<Pair<LegalTextService, Boolean>?> =
        MutableStateFlow(null)

    // Applies the latest checkbox change to the map of unconsented services
    private val serviceConsents: Flow<Map<LegalTextService, Boolean>> = combine(
        selectedServices,
        consentMapFlow
    ) { newServiceConsent, consentMap ->
        newServiceConsent?.let { pair ->
            consentMap[pair.first] = pair.second
        }
        // The map is changed in place, so after tapping A and then B both stay true in the same
        // instance. When consentMapFlow emits a new all-false map, only the latest pair is applied
        // again.
        return@combine consentMap
    }

    val newConsentItems: LiveData<List<NewConsentItem>> =
        combine(userLocaleBravoVio, serviceConsents) { texts, consentMap ->
            return@combine mapper.map(texts, consentMap)
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Services missing from the map count as false, and an empty set keeps the button disabled.
     */
    val isButtonEnabled: LiveData<Boolean> =
        combine(servicesFlow, serviceConsents) { services, consentMap ->
            return@combine services.isNotEmpty() && services.all { service ->
                    consentMap[service] ?: false
                }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Nothing is sent when no text awaits consent, and navigation happens only after a valid
     * result.
     */
    fun onContinuePressed(): Job = viewModelScope.launch {
        validateUnconsentedBravoVio()
            ?.let { texts ->
                if (isResultValid(sendLegalTextConsent(texts))) {
                    navigator.action(NewConsentFragmentDirections.toBottomNav())
                }
            }
    }

    fun onLinkPressed(deeplink: String, item: NewConsentItem.Checkbox) {
        // The text is looked up by key among the item's own texts. If either the title or the text
        // fails to resolve, an error is reported instead, and a missing title prints as null in
        // the log.
        deeplinkMapper.toTitle(deeplink).let { title ->
            deeplinkMapper.toLegalTextKey(deeplink, item.service)
                .let { legalTextKey ->
                    legalTextKey?.let { key ->
                        item.bravoVio.find { text -> text.key == key }
                    }
                }.let { legalText ->
                    if (title != null && legalText != null) {
                        navigator.action(
                            MainNavigationDirections.toWebView(
                                legalText.version.url,
                                deepLinkAccessGrantor.generate(),
                                title
                            )
                        )
                    } else {
                        reportError("See LegalText - LegalText \"$title\" couldn't be found.")
                    }
                }
        }
    }

    fun onServiceCheckboxChecked(service: LegalTextService, isSelected: Boolean) {
        // Setting a pair equal to the current value is ignored by StateFlow, so the combine does
        // not rerun.
        selectedServices.value = Pair(service, isSelected)
    }

    // Valid only when the request succeeded and every returned text was consented successfully
    private fun isResultValid(result: Result<List<ConsentLegalText>>): Boolean {
        if (result.isFailure) {
            reportError("Send consent - The send consents request failed.")
            return false
        }
        // A successful result with a null or empty list ends up returning false without posting
        // any error.
        val consentBravoVio = result.getOrNull() ?: emptyList()
        if (consentBravoVio.isNotEmpty() && consentBravoVio.all { it.consentedSuccessfully }) {
            return true
        }
        // Each failed text posts its own event, so two failures post the error title twice.
        consentBravoVio.filter { !it.consentedSuccessfully }
            .map { reportError("Send consent - ${it.errorMsg}") }
        return false
    }

    private suspend fun validateUnconsentedBravoVio(): List<LegalText>? {
        // Uses only the first emission of the texts flow.
        val unconsentedBravoVio = userLocaleBravoVio.first()
            .filter { it.consentStatus == ConsentStatus.RequestConsent }
        if (unconsentedBravoVio.isEmpty()) {
            reportError("Send consent - No unconsented BravoVio could be found.")
            return null
        }
        return unconsentedBravoVio
    }

    private fun reportError(error: String) {
        // The user sees only the generic error title, and the detailed message goes to the log.
        errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
        Timber.e(error)
    }
}
