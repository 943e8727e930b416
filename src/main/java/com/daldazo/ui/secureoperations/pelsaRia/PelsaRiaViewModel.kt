/*
 * Drives a biometric confirmation bottom sheet for one secured operation and reports its outcome
 * back through the navigator. The sheet configuration is built once from the navigation args, and
 * its buttons call back into this class. The confirm button posts an event whose observer shows
 * the biometric prompt, and the prompt's outcome comes back through the onBiometricAuth* methods.
 * On success the stored EldaVo is read and verified. It is then either returned under the
 * validated-result key, or removed before routing to EldaVo entry, or turned into an error
 * destination. Cancel, failure and close each carry the trigger mapped from args.securedOperation.
 */
package com.daldazo.ui.secureoperations.pelsaRia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PelsaRiaViewModel(
    private val args: PelsaRiaFragmentArgs,
    private val verifyEldaVoUseCase: suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>,
    private val getStoredEldaVo: suspend () -> String,
    private val removeEldaVoUseCase: suspend () -> Unit,
    private val mapper: PelsaRiaMapper,
    private val errorMapper: ErrorMapper,
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {
    /**
     * One navigator serves two kinds of move: backWithResult returns to the previous destination,
     * and rootAction swaps the root destination or shows an error.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Kept private so only this class can post; observers see the read-only Event through
     * showBiometricPrompt.
     */
    private val biometricPromptCreator = EventCreator<Unit>()
    val showBiometricPrompt: Event<Unit> = biometricPromptCreator

    /**
     * Computed once from args.securedOperation at construction; the only later change is the
     * isHidden flag set in handleVerifiedPin.
     */
    private val mutableConfigsState = MutableStateFlow(
        BottomSheetConfigs(
            title = mapper.toHeaderText(args.securedOperation),
            body = mapper.toWarningText(args.securedOperation),
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(
                    R.string.common_confirmSPIN_with_bioAuth,
                    stringProvider.string(R.string.common_biometrics)
                ),
                clickListener = { onConfirmWithBiometricsPressed() }
            ),
            ctaSecondary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_button_cancel),
                clickListener = { onClosePressed() }
            ),
            showDismissIcon = false
        )
    )
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigsState

    /**
     * The trigger on the incoming result is replaced with this screen's own trigger before the
     * result goes back under the validated-result key.
     */
    fun onEldaVoAuthSucceeded(result: EldaVoSuccessResult) {
        navigator.backWithResult(
            key = "com.daldazo.ui.secureoperations.eldavo.validated_result",
            value = result.copy(trigger = mapper.toEldaVoTrigger(args.securedOperation))
        )
    }

    /**
     * Replaces the root with the EldaVo fragment; the isBiometricAuthCancelled flag tells that
     * screen why it was opened.
     */
    fun onBiometricAuthCancelled() {
        navigator.rootAction(
            MainNavigationDirections.toEldaVoFragment(
                securedPinTrigger = mapper.toEldaVoTrigger(args.securedOperation),
                isBiometricAuthCancelled = true
            )
        )
    }

    /**
     * Like cancellation, but it sets the failure flag and passes the biometric error code and
     * message through unchanged.
     */
    fun onBiometricAuthFailed(errorCode: Int, errorMessage: String) {
        navigator.rootAction(
            MainNavigationDirections.toEldaVoFragment(
                securedPinTrigger = mapper.toEldaVoTrigger(args.securedOperation),
                isBiometricAuthFailure = true,
                biometricAuthErrorCode = errorCode,
                biometricAuthErrorMessage = errorMessage
            )
        )
    }

    fun onBiometricAuthSucceeded() {
        // Launched in viewModelScope, so this work is cancelled if the ViewModel is cleared. The
        // stored value is read first because it is both verified and returned as spin.
        viewModelScope.launch {
            val storedEldaVo = getStoredEldaVo.invoke()

            handleVerifiedPin(
                storedEldaVo,
                verifyEldaVoUseCase(VerifyEldaVoArgs(storedEldaVo, args.securedOperation))
            )
        }
    }

    /**
     * The EldaVo string is passed in separately because VerifiedEldaVo.Success carries nothing
     * that this method reads.
     */
    private fun handleVerifiedPin(eldaVo: String, result: Result<VerifiedEldaVo>) {
        val verifiedEldaVo = result.getOrNull()
        // The sheet is hidden before the branch, so it is hidden on every outcome, including
        // errors.
        mutableConfigsState.value = mutableConfigsState.value.copy(isHidden = true)

        // A failed Result gives null from getOrNull, which falls to else. A successful Result
        // holding another VerifiedEldaVo subtype also lands there, and then exceptionOrNull is
        // null.
        when (verifiedEldaVo) {
            is VerifiedEldaVo.Success -> navigator.backWithResult(
                key = "com.daldazo.ui.secureoperations.eldavo.validated_result",
                value = EldaVoSuccessResult(
                    spin = eldaVo,
                    trigger = mapper.toEldaVoTrigger(args.securedOperation)
                )
            )
            // a stored pin that fails verification is removed so the user enters it manually
            is VerifiedEldaVo.Error -> viewModelScope.launch {
                // Removal is awaited in the same coroutine, so navigation happens only after the
                // stored value is gone.
                removeEldaVoUseCase.invoke()

                navigator.rootAction(
                    PelsaRiaFragmentDirections.toEldaVoFragment(
                        securedPinTrigger = mapper.toEldaVoTrigger(args.securedOperation),
                        isBiometricAuthSuccessButWrongPin = true
                    )
                )
            }
            else -> navigator.rootAction(
                errorMapper.mapWithFallback(
                    result.exceptionOrNull(),
                    R.string.dialog_unknownerror_headline,
                    R.string.dialog_unknownerror_text
                )
            )
        }
    }

    /**
     * Returns only the trigger under the close key; the receiver treats this as the user closing
     * the flow.
     */
    fun onClosePressed() {
        navigator.backWithResult(
            key = "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            value = mapper.toEldaVoTrigger(args.securedOperation)
        )
    }

    /**
     * Only posts the event; the prompt's result reaches this class through the onBiometricAuth*
     * callbacks.
     */
    fun onConfirmWithBiometricsPressed() {
        biometricPromptCreator.post(Unit)
    }
}
