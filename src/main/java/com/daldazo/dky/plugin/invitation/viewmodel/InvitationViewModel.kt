package com.daldazo.dky.plugin.invitation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.invitation.model.InvitationProcessState
import com.daldazo.dky.plugin.invitation.model.InvitationProcessStep
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.PermissionState
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.spin.SpinRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.SpinFlow
import invitation.SpinResultLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of the invitation flow: the inviting user's permission grant and its vTAN confirmation.
 * The current step is posted to [invitationProcessState].
 */
internal class InvitationViewModel(
    val spinRepository: SpinRepository,
    val mobileKeyRepository: MobileKeyRepository,
    val dependencyProvider: DependencyProvider,
    private val coroutineScope: CoroutineScope,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    val invitationProcessState = MutableLiveData(InvitationProcessState())

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name))
    }

    /**
     * The S-PIN flow's [result] for inviting the user [userId] ([userMail]): on success the
     * permission is granted to that user and the vTAN entry follows ([SpinResultLambda]).
     */
    fun onSpinResult(result: SpinFlow.Result, userId: String, userMail: String) {
        coroutineScope.launch { SpinResultLambda(result, this@InvitationViewModel, userId, userMail)() }
    }

    /** A grant that gave no permission ([grantFailed]) leaves the vTAN entry with the generic error. */
    fun advance(grantFailed: Boolean) {
        if (grantFailed) {
            invitationProcessState.postValue(InvitationProcessState(InvitationProcessStep.ENTER_VTAN, genericError = true))
        }
    }

    /**
     * The vTAN input's digits: a full vTAN of 6 confirms the pending permission with it.
     */
    fun onDigitsEntered(input: String) {
        if (input.length != 6) return
        val permission = mobileKeyRepository.permissionState.value.pendingPermission ?: return
        val vin = permission.vin ?: return
        val id = permission.id ?: return
        if (permission.state != State.Pending) return
        coroutineScope.launch {
            if (mobileKeyRepository.confirmPermission(vin, id, input) != null) {
                invitationProcessState.postValue(InvitationProcessState(InvitationProcessStep.FINISHED))
            } else {
                invitationProcessState.postValue(InvitationProcessState(InvitationProcessStep.ENTER_VTAN, genericError = true))
            }
        }
    }

    /**
     * Follows the repository's permission state: a running grant shows the vTAN entry loading,
     * a running confirmation shows the vTAN check loading.
     */
    suspend fun observeData() {
        mobileKeyRepository.permissionState.collect { onPermissionState(it) }
    }

    private fun onPermissionState(value: PermissionState) {
        if (value.grantInProgress) {
            invitationProcessState.postValue(
                InvitationProcessState(
                    currentState = InvitationProcessStep.ENTER_VTAN,
                    isLoadingVisible = true,
                    requestFocus = false,
                )
            )
        }
        if (value.confirmInProgress) {
            invitationProcessState.postValue(
                InvitationProcessState(
                    currentState = InvitationProcessStep.VTAN_CHECK,
                    isLoadingVisible = true,
                    requestFocus = false,
                )
            )
        }
    }
}
