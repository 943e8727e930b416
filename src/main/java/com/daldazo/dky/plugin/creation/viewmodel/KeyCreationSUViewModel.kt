/*
 * Drives the invitation-acceptance screen by publishing SuAcceptInvitationState through LiveData
 * and moving it to FINISHED or to an error step. On creation it reads the setup-step flag once,
 * posts the initial state, and then collects a combination of key, permission, MDM and push flows.
 * startAcceptInvitation runs in the injected scope: it accepts the permission and, when a
 * permission comes back, creates the key. Whenever the combined flows report an error, handleError
 * re-reads the current states to choose which error step to show.
 */
package com.daldazo.dky.plugin.creation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.creation.model.AcceptInvitationStep
import com.daldazo.dky.plugin.creation.model.SuAcceptInvitationState
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission
import com.daldazo.dky.plugin.push.PushRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class KeyCreationSUViewModel(
    private val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val pushRepository: PushRepository,
    private val setupHandler: SetupHandler,
    private val coroutineScope: CoroutineScope,
) : ViewModel() {

    /**
     * Read once in init and copied into every posted state, so later changes to the handler's flag
     * are not reflected.
     */
    private var showSetupStep: Boolean = false

    /**
     * Internal, so code in the same module can also write it; viewState exposes the same object
     * read-only.
     */
    internal val mutableViewState: MutableLiveData<SuAcceptInvitationState>
    val viewState: LiveData<SuAcceptInvitationState>

    init {
        mutableViewState = MutableLiveData()
        viewState = mutableViewState
        // viewState holds no value until this coroutine posts the initial state.
        viewModelScope.launch {
            showSetupStep = setupHandler.showSetupStepState.value
            // The screen starts at the initial step, whose button starts the acceptance.
            mutableViewState.postValue(SuAcceptInvitationState(showSetupStep = showSetupStep))

            // observeData suspends while collecting, so anything placed after this call would not
            // run until the combined flows complete.
            observeData()
        }
    }

    private suspend fun observeData() {
        // combine emits only after all four flows have emitted, then again on each later emission,
        // yielding true if any error flag is set.
        combine(
            mobileKeyRepository.keyState,
            mobileKeyRepository.permissionState,
            mdmRepository.mdmState,
            pushRepository.pushState,
        ) { keyState, permissionState, mdmState, pushState ->
            keyState.creationError || permissionState.acceptError || mdmState.installError ||
                    mdmState.personalizationError || (pushState as AsyncResult<*>).isError
        }.collect { hasError ->
            // any error in the combined states is resolved against the current states
            if (hasError) {
                // Emissions are not deduplicated, so each true value runs handleError again and
                // re-posts the error state.
                handleError()
            }
        }
    }

    /**
     * Create key for SU and finish the flow once the key has been created.
     */
    private suspend fun createKeyForSU(permission: MbbPermission) {
        // The !! assertions throw if either value is null; a false result posts nothing and leaves
        // the current state in place.
        val created = mobileKeyRepository.createKey(permission.vin!!, permission.mkNutzerUserName!!)
        if(created) {
            mutableViewState.postValue(
                SuAcceptInvitationState(
                    currentState = AcceptInvitationStep.FINISHED,
                    showSetupStep = showSetupStep
                )
            )
        }
    }

    private suspend fun handleError() {
        // Latest values are read with first() instead of using the values that triggered the
        // error.
        val permissionState = mobileKeyRepository.currentPermissionState.first()
        val mobileKeyState = mobileKeyRepository.currentKeyState.first()
        val state = mdmRepository.currentState.first()
        // Counts as done only when the cardlet is both installed and personalized.
        val perso = state.cardletInstalled && state.cardletPersonalized
        val notificationRegistered = (pushRepository.pushState.value as AsyncResult<*>).isError
        // Example: with no push, install or personalization error but cardletPersonalized false,
        // perso is false and installPerso is true.
        val installPerso = notificationRegistered || state.installError || state.personalizationError
                || !perso
        // Permission and key errors take priority over cardlet problems; if neither branch
        // matches, no state is posted.
        if (permissionState.acceptError || mobileKeyState.creationError) {
            mutableViewState.postValue(
                SuAcceptInvitationState(
                    currentState = AcceptInvitationStep.KEY_INSTALLATION,
                    showSetupStep = showSetupStep,
                    genericError = true
                )
            )
        } else if (installPerso) {
            //If there is any error under this condition, it should present cardlet installation error.
            mutableViewState.postValue(
                SuAcceptInvitationState(
                    currentState = AcceptInvitationStep.CARDLET_INSTALLATION,
                    showSetupStep = showSetupStep,
                    genericError = true
                )
            )
        }
    }

    /**
     * Start accept invitation by user
     */
    fun startAcceptInvitation(permissionId: Int, vin: String) {
        // A null result from acceptPermission skips key creation without posting any state.
        coroutineScope.launch {
            mobileKeyRepository.acceptPermission(
                vin,
                permissionId
            )?.let { permission ->
                createKeyForSU(permission)
            }
        }

    }

    /**
     * Start accept invitation for key recreation
     */

    fun startKeyReCreation(permissionId: Int, vin: String) {
        // Recreation takes exactly the acceptance path with the same arguments.
        startAcceptInvitation(permissionId, vin)
    }
}
