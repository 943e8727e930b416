package com.daldazo.lorvenia.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ALERT_REQUEST_ERROR_KEY
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Watches the status of the app's own vehicle requests: each failed request is tracked, its id is
 * dropped once it is finished, and its error is shown in an alert dialog.
 */
class HandleErrorViewModel(
    private val stringProvider: StringProvider,
    getSingleRequestStatusFlow: () -> Flow<SingleRequestStatus>,
    requestStatusToErrorStateMapper: RequestStatusToErrorStateMapper,
    private val removeRequestId: suspend (String) -> Unit,
    private val trackRequestStatus: suspend (SingleRequestStatus) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    init {
        viewModelScope.launch {
            getSingleRequestStatusFlow()
                .filter { it.isError }
                .onEach { status ->
                    onStatusUpdate(status)
                    // Every status reaches onStatusUpdate first; only finished ones release their id.
                    if (status.isFinished) onRequestFinished(status.requestId)
                }
                .map { requestStatusToErrorStateMapper.map(it) }
                .collect { showErrorDialog(it) }
        }
    }

    suspend fun onStatusUpdate(status: SingleRequestStatus) {
        trackRequestStatus(status)
    }

    suspend fun onRequestFinished(requestId: String) {
        removeRequestId(requestId)
    }

    /**
     * The pair is the headline and the body text built by [RequestStatusToErrorStateMapper].
     */
    fun showErrorDialog(error: Pair<String, String>) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                error.first,
                error.second,
                AlertActions(
                    ALERT_REQUEST_ERROR_KEY,
                    AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive),
                ),
            )
        )
    }
}
