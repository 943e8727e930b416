/*
 * Turns the stream of updated legal texts for the reconsent keys into list rows and records them
 * as notified when the user leaves. Each emission is stored in bravoVio before mapping, so the CTA
 * and cancel handlers save exactly the texts of the last list shown. Links open in the web view.
 */
package com.daldazo.ui.legals.updates

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.legals.GetLegalTextUpdatesUseCase
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shows the legal texts that changed since the user consented (status NotifyUser) and marks them
 * as notified once the user has seen them.
 */
class LegalTextUpdatesViewModel(
    getLegalTextUpdates: GetLegalTextUpdatesUseCase,
    private val saveNotifiedBravoVio: suspend (List<LegalText>) -> Unit,
    private val mapper: LegalTextUpdatesMapper,
    getLegalTextKeysToReconsentTo: () -> Set<LegalTextKey>,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** The texts last shown, marked as notified when the user leaves the dialog. */
    var bravoVio: List<LegalText> = emptyList()

    /**
     * Collected only while the LiveData is observed. Until the first emission bravoVio stays
     * empty, so leaving that early saves an empty list.
     */
    val items: LiveData<List<LegalTextUpdateItem>> =
        getLegalTextUpdates(getLegalTextKeysToReconsentTo())
            .onEach { bravoVio = it }
            .map { mapper.toItems(it) }
            .asLiveData(viewModelScope.coroutineContext)

    fun onLinkPressed(url: String, urlLabel: String) {
        navigator.action(
            MainNavigationDirections.toWebView(url, deepLinkAccessGrantor.generate(), urlLabel)
        )
    }

    fun onCtaPressed(): Job = viewModelScope.launch {
        saveNotifiedBravoVio(bravoVio)
        // Back navigation waits until the texts are saved.
        navigator.back()
    }

    /**
     * Saves only; no navigation follows.
     */
    fun onDialogCancelled(): Job = viewModelScope.launch {
        saveNotifiedBravoVio(bravoVio)
    }
}
