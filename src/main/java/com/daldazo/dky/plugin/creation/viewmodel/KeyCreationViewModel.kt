package com.daldazo.dky.plugin.creation.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.KeyCreationStep
import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.mobilekey.InvitationData
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.spin.SecuredOperationRequest
import com.daldazo.dky.plugin.spin.SpinRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.SpinFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for the entire key creation flow.
 *
 * During the flow the user is presented with different views (see [KeyCreationFragment]).
 * The current view is represented by the value of [viewState] which in turn
 * reflects the state of the current [KeyCreationStep].
 *
 * This step may change during the flow and as such the ViewModel observes several other repositories
 * to detect these changes and to be able to react to them.
 */
internal class KeyCreationViewModel(
    private val spinRepository: SpinRepository,
    private val mobileKeyRepository: MobileKeyRepository,
    private val mdmRepository: MdmRepository,
    private val pushRepository: PushRepository,
    private val dependencyProvider: DependencyProvider,
    private val setupHandler: SetupHandler,
    private val analyticsRepository: AnalyticsRepository,
    private val coroutineScope: CoroutineScope
) : ViewModel() {

    internal val mutableViewState = MutableLiveData<KeyCreationState>()
    val viewState: LiveData<KeyCreationState> = mutableViewState
    private var isRecreation = false

    init {
        // Observation is tied to viewModelScope, while the flow steps run in the injected
        // coroutineScope.
        viewModelScope.launch {
            observeData()
        }
    }

    /**
     * Re-evaluates the creation state whenever one of the observed states changes.
     */
    private suspend fun observeData() {
        // combine emits only after each of the four flows has emitted at least once. Their values
        // are ignored because updateCreationState re-reads the current states itself.
        combine(
            mobileKeyRepository.keyState,
            mobileKeyRepository.permissionState,
            mdmRepository.mdmState,
            pushRepository.pushState
        ) { _, _, _, _ -> }
            .collect { updateCreationState() }
    }

    /**
     * Starts the key creation flow for the provided [result]
     *
     * Performs all necessary steps like checking permissions and installing the cardlet
     * to get a key.
     *
     * If any error occurs during the process, this will automatically reported
     * via [viewState] which is being observed by the views.
     */
    fun startKeyCreation(result: SpinFlow.Result) {
        coroutineScope.launch {
            val permission = grantPermission(result)

            if (permission == null) {
                isRecreation = false
                updateCreationState(true)
                // stop right here, otherwise we would try to install key with faulty parameters below
                return@launch
            }

            // if we get this far, means this is a "re-creation" of the key, so we track that in the view data
            isRecreation = permission.id != null

            // a pending permission needs the vTAN first, the flow continues in onDigitsEntered
            if (permission.state == State.Pending) {
                mutableViewState.postValue(KeyCreationState(KeyCreationStep.ENTER_VTAN, isRecreation))
                return@launch
            }

            acceptAndCreateKey(permission)
        }
    }

    /**
     * Start up key *re*creation if the user wants to manually re-create a key from the Vehicle- Overview.
     */
    fun startKeyReCreation(permissionId: Int, vin: String) {
        coroutineScope.launch {
            val permission = mobileKeyRepository.findPermission(permissionId, vin)

            if (permission == null) {
                // this should actually not be reached because if no permission exists for recreation, there must be something wrong
                // fall back to complete flow (from SPIN)
                dependencyProvider.startSpinFlow(Uri.EMPTY)
                return@launch
            }

            // Set before posting, so the initial ENTER_VTAN state is already marked as
            // re-creation.
            isRecreation = true
            // manually set the "state" to "enter vTAN" because we are coming from the Vehicle- Overview.
            // the code will set this as appropriate anyway during the flow.
            mutableViewState.postValue(KeyCreationState(KeyCreationStep.ENTER_VTAN, isRecreation))

            acceptAndCreateKey(permission)
        }
    }

    /**
     * Grants the permission for the SPIN [result]: the logged-in user invites themselves for the
     * selected vehicle, the verified SPIN is exchanged for a security token and the grant is
     * requested with it. Null when the SPIN flow failed or any step yields nothing.
     */
    private suspend fun grantPermission(result: SpinFlow.Result): MbbPermission? {
        if (result !is SpinFlow.Result.Success) return null
        val user = dependencyProvider.getLoggedInUser() ?: return null
        val vehicle = dependencyProvider.getSelectedVehicle() ?: return null
        val invitation = InvitationData(vehicle.vin, user.id, user.email, user.id, user.email)
        val request = SecuredOperationRequest(vehicle.vin, "mobilekey_sales_v1", "P_PERMISSION")
        val token = spinRepository.requestSecurityToken(request, result.verifiedSpin)?.securityToken
            ?: return null
        return mobileKeyRepository.grantPermission(invitation, token)
    }

    /**
     * Confirms the permission with the entered vTAN and continues with accepting it and creating the key.
     */
    private suspend fun confirmAcceptAndCreate(permission: MbbPermission, vtan: String) {
        // Throws if vin or id is null, which ends the launched coroutine instead of confirming.
        val vin = permission.vin!!
        val permissionId = permission.id!!

        val confirmedPermission = mobileKeyRepository.confirmPermission(vin, permissionId, vtan)
        if (confirmedPermission != null) {
            acceptAndCreateKey(confirmedPermission)
        }
    }

    suspend fun acceptAndCreateKey(permission: MbbPermission) {
        val vin = permission.vin!!
        val permissionId = permission.id!!

        val acceptedPermission = mobileKeyRepository.acceptPermission(vin, permissionId)
        if (acceptedPermission != null) {
            ensureKeyCreated(acceptedPermission)
        }
    }

    suspend fun ensureKeyCreated(permission: MbbPermission) {
        val mdmState = mdmRepository.currentState.first()
        val cardletReady = mdmState.cardletInstalled && mdmState.cardletPersonalized

        if (!cardletReady) {
            // no cardlet installed, launch cardlet installation attempt in background and observe/react to relevant metrics
            val setupJob = setupHandler.setupJob
            // An existing job is never restarted. A finished job is not joined and no new setup
            // starts, so only its createdKey result counts.
            if (setupJob != null) {
                if (setupJob.isActive) {
                    setupJob.join()
                }
            } else {
                setupHandler.startSetup(permission)
            }

            // Only success is posted here. Failures reach the view through the observed states and
            // updateCreationState.
            if (setupHandler.createdKey) {
                mutableViewState.postValue(KeyCreationState(KeyCreationStep.FINISHED, isRecreation))
            }

        } else {
            val vin = permission.vin!!
            // Throws if the permission has no key user name, so createKey is never called with a
            // missing name.
            val keyUserName = permission.mkNutzerUserName!!

            val result = mobileKeyRepository.createKey(vin, keyUserName)
            if (result) {
                mutableViewState.postValue(KeyCreationState(KeyCreationStep.FINISHED, isRecreation))
            }
        }
    }

    /**
     * Analyses the current state of the creation flow and reports any problems to the views.
     * They will be notified based on the new [KeyCreationState] being posted to [viewState]
     */
    suspend fun updateCreationState(remindEnterVtan: Boolean = false) {
        val permissionState = mobileKeyRepository.currentPermissionState.first()
        // remindEnterVtan is passed only when granting returned no permission. It keeps the user
        // on the vTAN step instead of running the full error analysis.
        if (remindEnterVtan && permissionState.grantError) {
            mutableViewState.postValue(KeyCreationState(KeyCreationStep.ENTER_VTAN, isRecreation, genericError = true))
            return
        }

        val keyState = mobileKeyRepository.currentKeyState.first()
        val mdmState = mdmRepository.currentState.first()
        val cardletInstalled = mdmState.cardletInstalled && mdmState.cardletPersonalized

        // Read as the present value, not suspended on like the other states.
        val pushError = pushRepository.pushState.value.isError

        // This is also true whenever the cardlet is not both installed and personalized, so
        // without a permission error such a state always maps to CARDLET_INSTALLATION.
        val cardletError = mdmState.installError || mdmState.personalizationError || !cardletInstalled || pushError

        // Priority order: permission errors win over cardlet errors, which win over key creation
        // errors. If none applies, nothing is posted and the current view stays.
        if (permissionState.acceptError || permissionState.confirmError != null) {
            if (permissionState.confirmError == VtanError.VTAN_INVALID || permissionState.confirmError == VtanError.VTAN_INVALID_FINAL) {
                onEvent("dky_install_vtan_wrong")
            }

            // genericError is true only for an accept error without a confirm error. Otherwise the
            // specific vTAN error is shown.
            mutableViewState.postValue(KeyCreationState(KeyCreationStep.ENTER_VTAN, isRecreation, permissionState.confirmError, permissionState.confirmError == null, requestFocus = true))
        } else if (cardletError) {
            mutableViewState.postValue(KeyCreationState(KeyCreationStep.CARDLET_INSTALLATION, isRecreation, genericError = true))
        } else if (keyState.creationError) {
            mutableViewState.postValue(KeyCreationState(KeyCreationStep.KEY_INSTALLATION, isRecreation, genericError = true))
        }
    }

    /**
     * Called from the rendered views to notify the ViewModel how many digits are currently entered
     * in the vTAN input field
     */
    fun onDigitsEntered(input: String) {
        // Only exactly 6 characters continue the flow. Each such call launches again, even with
        // the same input.
        if (input.length == 6) {
            coroutineScope.launch {
                val permission = mobileKeyRepository.currentPermission().first()

                // continue the flow from the step the permission has already reached
                when (permission.state) {
                    State.Pending -> confirmAcceptAndCreate(permission, input)
                    State.Confirmed -> acceptAndCreateKey(permission)
                    State.Accepted -> ensureKeyCreated(permission)
                    else -> Unit
                }
            }
        }
    }

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name))
    }
}
