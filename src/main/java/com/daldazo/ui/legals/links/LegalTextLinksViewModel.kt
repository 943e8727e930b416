package com.daldazo.ui.legals.links

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.toUri
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.web.WebViewFragmentArgs
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * ViewModel containing UI logic associated with the legal text links screen.
 *
 * This ViewModel is responsible for:
 * - Fetching and mapping legal texts to [LegalTextItem]s
 * - Providing the UI with a list of links and separators
 * - Handling the selection of a link
 */
class LegalTextLinksViewModel(
    getAllLegalTextFlow: () -> Flow<Result<List<LegalText>>>,
    private val getPluginsLegalTextUseCase: suspend () -> List<LegalDocumentItem>,
    private val isOutsideTemperatureEnabledUseCase: () -> Flow<Boolean>,
    private val mapper: LegalTextLinksMapper,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val isElliLabelEnabledUseCase: () -> Flow<Boolean>
) : ViewModel(), NavigatorOwner {

    /**
     * [Navigator] used to open the selected links.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Observable UI [state]
     */
    val state: StateFlow<ViewState> by lazy {
        // combine emits only after all four flows have emitted once; until then the state stays
        // the empty initial ViewState. Plugin documents are fetched once per collection. Sharing
        // starts eagerly, as soon as state is first read.
        combine(
            getAllLegalTextFlow(),
            flow<List<LegalDocumentItem>> { emit(getPluginsLegalTextUseCase()) },
            isOutsideTemperatureEnabledUseCase(),
            isElliLabelEnabledUseCase()
        ) { legalText, legalDocumentItems, outsideTemperatureEnabled, elliLableEnabled ->
            ViewState(
                mapper.map(
                    bravoVio = legalText.getOrNull().orEmpty(),
                    pluginDocuments = legalDocumentItems,
                    elliLabelEnabled = elliLableEnabled,
                    addWeatherItem = outsideTemperatureEnabled
                )
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(emptyList()))
    }

    /**
     * Opens the link of the selected item in a web view.
     * @param legalTextLinkItem selected item
     */
    fun onLinkClicked(legalTextLinkItem: LegalTextLinkItem.Link) {
        // A link without a URL is logged and nothing is opened.
        if (legalTextLinkItem.url != null) {
            // A new value from the access grantor is generated on every click.
            WebViewFragmentArgs(
                legalTextLinkItem.url,
                deepLinkAccessGrantor.generate(),
                legalTextLinkItem.pageTitle,
                false
            ).toUri().let {
                navigator.intent(IntentAction.View(it))
            }
        } else {
            Timber.e(Error("The URL doesn't exist for ${legalTextLinkItem.pageTitle}"))
        }
    }

    /**
     * Represents the immutable UI state of this ViewModel.
     */
    data class ViewState(val items: List<LegalTextItem>)
}
