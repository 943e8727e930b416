/*
 * Drives a PIN entry screen and reports the verified PIN back to the calling screen. On creation
 * it may queue alerts for a biometric outcome passed in the arguments, sets a loading state, and
 * loads the PIN state, which the mapper turns into a locked, defined or error view state. Four
 * typed digits, or a stored PIN after biometric success, go through verifyEldaVo. A success
 * navigates back with a result, and may store the PIN first. A wrong PIN re-renders from the
 * returned data, and anything else shows an error dialog. A locked state starts a
 * LockedPinCountDownTimer, which writes mutableViewState each second and reloads when done;
 * onCleared cancels it.
 */
package com.daldazo.ui.secureoperations.eldavo

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.EldaVoState
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.utils.livedata.onActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class EldaVoViewModel(
    private val args: EldaVoFragmentArgs,
    private val getEldaVoStateUseCase: suspend () -> Result<EldaVoData>,
    private val verifyEldaVoUseCase: suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>,
    private val getStoredEldaVoUseCase: suspend () -> String,
    isBiometricSupportedAndReadyUseCase: () -> Boolean,
    private val storeEldaVoUseCase: suspend (String) -> Unit,
    internal val eldaVoMapper: EldaVoMapper,
    private val stringProvider: StringProvider,
    private val errorMapper: ErrorMapper,
    private val getMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase
) : ViewModel(), NavigatorOwner {

    /**
     * Each ViewModel has its own navigator, and all alerts, back-with-result calls and web links
     * go through it.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Kept so that onCleared can cancel the countdown.
     */
    private var countDownTimer: LockedPinCountDownTimer? = null

    /**
     * Evaluated once at construction, so changes in biometric readiness while the screen is open
     * are not seen here.
     */
    private val biometricSupportedAndReady: Boolean = isBiometricSupportedAndReadyUseCase()

    /**
     * Set to true only in onBiometricAuthFailed and never reset. It is passed to most mapper calls
     * and also sets isBiometricCtaVisible.
     */
    private var biometricAuthFailed: Boolean = false

    /**
     * Posts true to show the wrong PIN error and false to hide it. onDigitsEntered posts false on
     * every input.
     */
    private val wrongPinErrorEvent: EventCreator<Boolean> = EventCreator<Boolean>()
    val showWrongPinError: Event<Boolean> = wrongPinErrorEvent

    private val hideKeyboardEvent = EventCreator<Unit>()
    val hideKeyboard: Event<Unit> = hideKeyboardEvent

    /**
     * Posted by handleError so the view clears the digits already entered.
     */
    private val resetPinViewEvent = EventCreator<Unit>()
    val resetPinView: Event<Unit> = resetPinViewEvent

    internal val mutableViewState = MutableLiveData<EldaVoViewState>()
    val viewState: LiveData<EldaVoViewState> = mutableViewState

    /**
     * Starts with the text formatted with an empty URL, so a value exists before the market config
     * arrives.
     */
    private val mutableResetText = MutableLiveData<String>(stringProvider.string(R.string.common_forgotSPIN, ""))
    /**
     * The block passed to onActive fetches the market config and re-posts the text with its
     * myVwUrl. If the fetch fails or the URL is null, the initial text stays.
     */
    val resetText: LiveData<String> = mutableResetText.onActive {
        viewModelScope.launch {
            getMarketConfigUseCase()
                .onSuccess { marketConfig ->
                    mutableResetText.postValue(
                        stringProvider.string(R.string.common_forgotSPIN, marketConfig.myVwUrl ?: return@onSuccess)
                    )
                }
        }
    }

    private val hapticFeedbackEvent: EventCreator<HapticFeedbackState> = EventCreator()
    val hapticFeedback: Event<HapticFeedbackState> = hapticFeedbackEvent

    init {
        // When the args flag a biometric success with a wrong PIN, an OK-only alert is queued. Its
        // key lets the receiver of the dialog result tell it apart from the biometric alert.
        if (args.isBiometricAuthSuccessButWrongPin) {
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title = stringProvider.string(R.string.dialog_changedSPIN_newentry_headline),
                    message = stringProvider.string(
                        R.string.dialog_changedSPIN_newentry_text,
                        stringProvider.string(R.string.common_biometrics)
                    ),
                    actions = AlertActions(
                        key = ALERT_KEY_SECURE_PIN_CHANGED,
                        AlertAction(
                            title = stringProvider.string(R.string.common_button_ok),
                            style = AlertAction.Style.Neutral
                        )
                    )
                )
            )
        }
        // The two flags are checked separately, so both alerts are queued if both are set.
        if (args.isBiometricAuthFailure) {
            // Capitalizes the first letter, for example "biometrics" becomes "Biometrics", for use
            // in the headline and the lockout text.
            val biometricDescription = stringProvider.string(R.string.common_biometrics)
                .replaceFirstChar { it.titlecase() }
            // For ERROR_LOCKOUT or ERROR_LOCKOUT_PERMANENT, the localized disabled text is shown.
            // Any other code shows the message carried in the args unchanged.
            val alertText =
                if (args.biometricAuthErrorCode != BiometricPrompt.ERROR_LOCKOUT
                    && args.biometricAuthErrorCode != BiometricPrompt.ERROR_LOCKOUT_PERMANENT
                ) {
                    args.biometricAuthErrorMessage
                } else {
                    stringProvider.string(R.string.dialog_SPINaccess_biometrics_disabled_text, biometricDescription)
                }
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title = stringProvider.string(
                        R.string.dialog_SPINaccess_biometrics_disabled_headline,
                        biometricDescription
                    ),
                    message = alertText,
                    actions = AlertActions(
                        key = ALERT_KEY_SECURE_PIN_BIOMETRIC_BLOCKED,
                        AlertAction(
                            title = stringProvider.string(R.string.common_button_ok),
                            style = AlertAction.Style.Neutral
                        )
                    )
                )
            )
        }
        // Set synchronously before the load starts, so viewState has a value at once. The PIN is
        // null because nothing has been entered yet.
        mutableViewState.value = eldaVoMapper.toInitialLoadingState(
            args,
            biometricSupportedAndReady,
            null,
            biometricAuthFailed
        )
        // autoStartBiometric is true only for this first load. The timer's reload passes false.
        viewModelScope.launch { loadInitialState(autoStartBiometric = true) }
    }

    /**
     * Falls back to a fresh loading state when no value is set, so every copy or mapper call has a
     * non-null base.
     */
    fun getCurrentViewState() = mutableViewState.value ?: eldaVoMapper.toInitialLoadingState(
        args, biometricSupportedAndReady, null, biometricAuthFailed
    )

    /**
     * A failed Result becomes null, which handleEldaVoState sends to handleError(null). The dialog
     * then relies on the fallback unknown-error texts.
     */
    internal suspend fun loadInitialState(autoStartBiometric: Boolean) {
        handleEldaVoState(getEldaVoStateUseCase().getOrNull(), autoStartBiometric)
    }

    private fun handleEldaVoState(eldaVoData: EldaVoData?, autoStartBiometric: Boolean) {
        // Missing data or any state other than locked or defined is shown as an error
        if (eldaVoData == null) {
            handleError(null)
            return
        }
        when (eldaVoData.spinState) {
            EldaVoState.Locked -> showLockedPinState(eldaVoData)
            EldaVoState.Defined -> mutableViewState.value = eldaVoMapper.toDefinedState(
                getCurrentViewState(),
                args,
                eldaVoData,
                autoStartBiometric,
                biometricAuthFailed
            )
            else -> handleError(null)
        }
    }

    private fun showLockedPinState(eldaVoData: EldaVoData) {
        // The same waitingTimeInSeconds feeds both the locked text and the timer length.
        val lockedState = eldaVoMapper.toLockedState(getCurrentViewState(), eldaVoData.waitingTimeInSeconds)
        // For example, 30 seconds times 1000 gives a 30000 ms countdown.
        val lockDurationMillis = eldaVoData.waitingTimeInSeconds * SECOND_IN_MILLI
        mutableViewState.value = lockedState
        // The keyboard is hidden because input is not used while the PIN is locked.
        hideKeyboardEvent.post(Unit)
        // The timer keeps lockedState as its base and copies it on each tick with a new
        // tryAgainText.
        countDownTimer = LockedPinCountDownTimer(lockDurationMillis, this, lockedState)
        countDownTimer?.start()
    }

    /**
     * Used after biometric success, so the loading state carries the stored PIN.
     */
    private fun showInitialLoadingState(pin: String?) {
        mutableViewState.value = eldaVoMapper.toInitialLoadingState(
            args, biometricSupportedAndReady, pin, biometricAuthFailed
        )
    }

    private fun showVerificationCheckingState() {
        mutableViewState.value = eldaVoMapper.toVerificationCheckingState(
            getCurrentViewState(),
            args,
            biometricAuthFailed
        )
    }

    /**
     * Waits 300 ms so the last digit stays visible, then shows the checking state and waits 250 ms
     * for the loading animation. After that it verifies, about 550 ms after the call at the
     * earliest. The trigger is mapped to a secure operation for the request.
     */
    private suspend fun verifyEldaVo(pin: String) {
        delay(LAST_DIGIT_SHOWN_DELAY_MS)
        showVerificationCheckingState()
        delay(LOADING_ANIM_DELAY_MS)
        handleVerifiedPin(verifyEldaVoUseCase(VerifyEldaVoArgs(pin, eldaVoMapper.toSecureOperation(args.securedPinTrigger))), pin)
    }

    /**
     * A Success goes back with a result. An Error carrying eldaVoData is treated as a wrong PIN. A
     * failed Result, or an Error without data, goes to handleError with the exception, or with
     * null when the Result succeeded.
     */
    private fun handleVerifiedPin(result: Result<VerifiedEldaVo>, pin: String) {
        val verifiedEldaVo = result.getOrNull()
        val eldaVoData = (verifiedEldaVo as? VerifiedEldaVo.Error)?.eldaVoData
        if (verifiedEldaVo is VerifiedEldaVo.Success) {
            val successResult = EldaVoSuccessResult(pin, args.securedPinTrigger)
            // The pin only needs to be stored when biometrics were requested or the flow came from settings
            if (mutableViewState.value?.isSwitchUseBiometricChecked != true && !args.securedPinTrigger.isSettings) {
                // Callers listen on this key. storeEldaVoAndGoBack uses the same key, so both
                // paths deliver results the same way.
                navigator.backWithResult(
                    "com.daldazo.ui.secureoperations.eldavo.validated_result",
                    successResult
                )
                return
            }
            // Storing is suspending, so it runs in a new coroutine.
            viewModelScope.launch { storeEldaVoAndGoBack(pin, successResult) }
            return
        }
        if (eldaVoData != null) {
            // Launched because showWrongPinState suspends for the error animation.
            viewModelScope.launch { showWrongPinState(eldaVoData) }
            return
        }
        handleError(result.exceptionOrNull())
    }

    /**
     * The PIN is stored before navigating back. If storeEldaVoUseCase throws, the navigation is
     * not reached.
     */
    internal suspend fun storeEldaVoAndGoBack(pin: String, successResult: EldaVoSuccessResult) {
        storeEldaVoUseCase(pin)
        navigator.backWithResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            successResult
        )
    }

    /**
     * Posts the error and haptic feedback, then waits 350 ms for the error animation before
     * rendering the returned data. If that data is Locked, the countdown starts.
     */
    private suspend fun showWrongPinState(eldaVoData: EldaVoData) {
        wrongPinErrorEvent.post(true)
        hapticFeedbackEvent.post(HapticFeedbackState.SpinError)
        delay(ERROR_ANIM_DELAY_MS)
        // True: the defined state shows the tries left (the mapper's showRemainingTries).
        handleEldaVoState(eldaVoData, true)
    }

    private fun hideWrongPinError() {
        wrongPinErrorEvent.post(false)
    }

    /**
     * In order, it resets the digits, sends haptic feedback, sets the error view state, then opens
     * the dialog. The unknown-error headline and text are passed to the error mapper as the
     * fallback.
     */
    internal fun handleError(throwable: Throwable?) {
        resetPinViewEvent.post(Unit)
        hapticFeedbackEvent.post(HapticFeedbackState.SpinError)
        mutableViewState.value = eldaVoMapper.toErrorState(
            getCurrentViewState(),
            args,
            biometricAuthFailed
        )
        navigator.rootAction(
            errorMapper.mapWithFallback(
                throwable,
                R.string.dialog_unknownerror_headline,
                R.string.dialog_unknownerror_text
            )
        )
    }

    /**
     * Cancelling stops ticks and onFinish from writing state or reloading after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Only flips the switch flag. handleVerifiedPin reads it on success to decide whether the PIN
     * is stored.
     */
    fun onUseBiometricSwitched(enableBiometric: Boolean) {
        mutableViewState.value = getCurrentViewState().copy(isSwitchUseBiometricChecked = enableBiometric)
    }

    /**
     * Records the failure for later mapper calls and makes the biometric call-to-action visible.
     */
    fun onBiometricAuthFailed() {
        biometricAuthFailed = true
        mutableViewState.value = getCurrentViewState().copy(isBiometricCtaVisible = biometricAuthFailed)
    }

    /**
     * The stored PIN goes through the same delays and handleVerifiedPin path as a typed PIN.
     */
    fun onBiometricAuthSucceeded() {
        viewModelScope.launch {
            val storedPin = getStoredEldaVoUseCase()
            showInitialLoadingState(storedPin)
            verifyEldaVo(storedPin)
        }
    }

    /**
     * Returns the trigger under the close key, so the caller knows which operation was dismissed.
     */
    fun onClosePressed() {
        navigator.backWithResult(
            key = "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            value = args.securedPinTrigger
        )
    }

    /**
     * Every input hides the wrong PIN error, but only exactly four characters start verification.
     * For example, "123" only hides the error, while "1234" starts verifyEldaVo.
     */
    fun onDigitsEntered(input: String) {
        viewModelScope.launch { hideWrongPinError() }
        if (input.length == 4) {
            viewModelScope.launch {
                verifyEldaVo(pin = input)
            }
        }
    }

    /**
     * Sets errorViewVisible to true on the current state, or falls back to a fresh loading state
     * when there is none.
     */
    fun onErrorClosed() {
        mutableViewState.value = mutableViewState.value?.copy(
            errorViewVisible = true
        ) ?: eldaVoMapper.toInitialLoadingState(
            args, biometricSupportedAndReady, null, biometricAuthFailed
        )
    }

    /**
     * A new pass is generated from deepLinkAccessGrantor for every link opened.
     */
    fun onForgotEldaVoPressed(url: String) {
        navigator.web(
            url = url,
            lorveNiaLinkPass = deepLinkAccessGrantor.generate()
        )
    }
}
