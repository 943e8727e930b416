package com.daldazo.ui.profile.development.telvatia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Debug screen of the vehicle auto identification: shows the current status and lets a developer
 * replace it with a mocked one (mocking on/off, HG3 capabilities, any other status change).
 */
class TelvaTiaDebugViewModel(
    val isTelvaTiaEnabled: () -> Boolean,
    private val setMockingEnabled: (Boolean) -> Unit,
    private val setTelvaTiaStatusMock: (TelvaTiaStatus) -> Unit,
    telvaTiaStatusFlow: Flow<AsyncResult<TelvaTiaStatus>?>,
    val isMockingEnabledFlow: Flow<Boolean>,
) : ViewModel() {

    /** The shown status; its value is null while there is none. */
    val statusFlow: Flow<AsyncResult<TelvaTiaStatus?>> = telvaTiaStatusFlow.map { result ->
        AsyncResult(result?.value, result?.status ?: AsyncResult.Status.Default)
    }

    fun onToggleMockingEnabled(enabled: Boolean) = setMockingEnabled(enabled)

    /** Mocks the current status with the HG3 capabilities switched; nothing while there is no status. */
    fun onToggleHg3Capabilities(enabled: Boolean) {
        viewModelScope.launch {
            statusFlow.first().value?.let { onStatusChange(it.copy(areHg3CapabilitiesAvailable = enabled)) }
        }
    }

    fun onStatusChange(status: TelvaTiaStatus) = setTelvaTiaStatusMock(status)

    /** Mocks the current status with the given user identification step; nothing while there is no status. */
    fun onSetUserIdentificationStatus(step: TelvaTiaStatusStep) {
        viewModelScope.launch {
            statusFlow.first().value?.let { onStatusChange(it.copy(userIdentification = step)) }
        }
    }
}
