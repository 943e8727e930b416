/*
 * Turns fragment arguments, biometric readiness and PIN-check results into view states for the
 * PIN-entry screen. It also maps a SecuredPinTrigger to the SecuredOperation it stands for.
 * toInitialLoadingState must run first, because the other state builders copy the current state
 * and need it as input. Those copies replace the loading, input, focus, label and text fields.
 * They keep the biometric CTA visibility, the switch fields and the warning text from the first
 * state. All text is resolved through StringProvider when a state is built.
 */
package com.daldazo.ui.secureoperations.eldavo

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import java.util.concurrent.TimeUnit

/**
 * Builds a EldaVoViewState for each phase of PIN entry. Each state sets the loading, locked,
 * input and error flags explicitly, so none of them leaks over from the state passed to copy.
 */
class EldaVoMapper(private val stringProvider: StringProvider) {

  /**
   * The biometric button is shown only after a cancelled or failed biometric attempt, and only on
   * a device that is ready for it. The use-biometric switch needs the opposite: neither flag set, a
   * ready device, and a trigger other than Settings. The switch starts checked only when a stored
   * PIN exists.
   */
  fun toInitialLoadingState(
      args: EldaVoFragmentArgs,
      isBiometricSupportedAndReady: Boolean,
      storedEldaVo: String? = null,
      isBiometricAuthFailed: Boolean,
  ) = EldaVoViewState(
      isDisabled = false,
      isLoadingVisible = true,
      requestFocus = false,
      isBiometricCtaVisible = (args.isBiometricAuthCancelled || args.isBiometricAuthFailure) && isBiometricSupportedAndReady,
      isBiometricCtaDisabled = isBiometricAuthFailed || args.isBiometricAuthFailure,
      isSwitchUseBiometricVisible = !args.isBiometricAuthCancelled && !args.isBiometricAuthFailure && isBiometricSupportedAndReady && !args.securedPinTrigger.isSettings,
      isSwitchUseBiometricChecked = storedEldaVo != null,
      isRemainingTriesLabelVisible = false,
      isTryAgainLabelVisible = false,
      headerText = stringProvider.string(R.string.common_enterSPIN),
      warningText = when (val triggerType = args.securedPinTrigger) {
        is SecuredPinTrigger.RemoteLock -> stringProvider.string(R.string.lock_unlock_warning_note_locking_text)
        is SecuredPinTrigger.RemoteUnlock -> stringProvider.string(R.string.lock_unlock_warning_note_unlocking_text)
        is SecuredPinTrigger.HybridAuxiliaryHeating, is SecuredPinTrigger.AuxiliaryHeatingTimer, is SecuredPinTrigger.AuxiliaryHeating -> stringProvider.string(R.string.common_SPINaccess_galsatro_warning)
        // plugin operations bring their own, already resolved warning text
        is SecuredPinTrigger.PluginOperation -> triggerType.warningMessage
        is SecuredPinTrigger.Manual -> triggerType.messageId?.let { stringProvider.string(it) }
        is SecuredPinTrigger.Settings -> null
      },
      remainingTriesText = "",
      tryAgainText = "",
  )

  /**
   * This keeps input enabled while the header shows the checking text. The biometric CTA is
   * disabled if the current failure flag or the argument flag is set.
   */
  fun toVerificationCheckingState(
      currentState: EldaVoViewState,
      args: EldaVoFragmentArgs,
      isBiometricAuthFailed: Boolean
  ) = currentState.copy(
      isDisabled = false,
      isLoadingVisible = true,
      requestFocus = false,
      isBiometricCtaDisabled = isBiometricAuthFailed || args.isBiometricAuthFailure,
      isRemainingTriesLabelVisible = false,
      isTryAgainLabelVisible = false,
      headerText = stringProvider.string(R.string.common_SPINaccess_checking),
      remainingTriesText = "",
      tryAgainText = ""
  )

  /**
   * This matches the checking state except that loading is off and the header goes back to the
   * enter-PIN text. Any remaining-tries text from an earlier defined state is cleared.
   */
  fun toErrorState(
      currentState: EldaVoViewState,
      args: EldaVoFragmentArgs,
      isBiometricAuthFailed: Boolean
  ) = currentState.copy(
      isDisabled = false,
      isLoadingVisible = false,
      requestFocus = false,
      isBiometricCtaDisabled = isBiometricAuthFailed || args.isBiometricAuthFailure,
      isRemainingTriesLabelVisible = false,
      isTryAgainLabelVisible = false,
      headerText = (stringProvider.string(R.string.common_enterSPIN)),
      remainingTriesText = "",
      tryAgainText = ""
  )

  /**
   * This is the only state that disables input and disables the biometric CTA whatever the
   * arguments say. The wait is given in seconds, as toTimeTillUnlockText reads it.
   */
  fun toLockedState(currentState: EldaVoViewState, spinLockedWaitingTime: Int) = currentState.copy(
      isDisabled = true,
      isLoadingVisible = false,
      requestFocus = false,
      isBiometricCtaDisabled = true,
      isRemainingTriesLabelVisible = false,
      isTryAgainLabelVisible = true,
      headerText = (stringProvider.string(R.string.common_enterSPIN)),
      remainingTriesText = "",
      tryAgainText = toTimeTillUnlockText(spinLockedWaitingTime)
  )

  /**
   * This is the only builder that sets requestFocus. The remaining-tries text is built even when
   * showRemainingTries hides the label.
   */
  fun toDefinedState(
      currentState: EldaVoViewState,
      args: EldaVoFragmentArgs,
      eldaVoData: EldaVoData,
      showRemainingTries: Boolean,
      isBiometricAuthFailed: Boolean
  ) = currentState.copy(
      isDisabled = false,
      isLoadingVisible = false,
      requestFocus = true,
      isBiometricCtaDisabled = isBiometricAuthFailed || args.isBiometricAuthFailure,
      isRemainingTriesLabelVisible = showRemainingTries,
      isTryAgainLabelVisible = false,
      headerText = stringProvider.string(R.string.common_enterSPIN),
      remainingTriesText = with(eldaVoData) {
        // Only exactly 1 uses the singular text, with no number. Any other value, including 0,
        // goes through the plural text; for example, 3 fills the "other" text with 3.
        when (remainingTries) {
          1 -> stringProvider.string(R.string.SPINaccess_entry_leftattempts_hint_one)
          else -> stringProvider.string(
              R.string.SPINaccess_entry_leftattempts_hint_other, remainingTries
          )
        }
      },
      tryAgainText = ""
  )

  /**
   * This copies each trigger's payload fields into the matching operation. Settings gives null.
   * The when has no else branch, so adding a SecuredPinTrigger subtype stops this from compiling
   * until it is mapped.
   */
  fun toSecureOperation(securedPinTrigger: SecuredPinTrigger): SecuredOperation? = when (securedPinTrigger) {
    is SecuredPinTrigger.RemoteLock -> SecuredOperation.RemoteLock
    is SecuredPinTrigger.RemoteUnlock -> SecuredOperation.RemoteUnlock
    is SecuredPinTrigger.AuxiliaryHeating -> SecuredOperation.AuxiliaryHeating(
        minDuration = securedPinTrigger.minDuration,
        startMode = securedPinTrigger.startMode
    )
    is SecuredPinTrigger.HybridAuxiliaryHeating -> SecuredOperation.HybridAuxiliaryHeating(securedPinTrigger.minDuration)
    is SecuredPinTrigger.AuxiliaryHeatingTimer -> SecuredOperation.AuxiliaryHeatingTimer(
        climaTimer = securedPinTrigger.climaTimer
    )
    is SecuredPinTrigger.PluginOperation -> SecuredOperation.PluginOperation(
        biometricTitle = securedPinTrigger.biometricTitle,
        warningMessage = securedPinTrigger.warningMessage
    )
    is SecuredPinTrigger.Manual -> SecuredOperation.Manual(
        messageId = securedPinTrigger.messageId,
        requestId = securedPinTrigger.requestId
    )
    is SecuredPinTrigger.Settings -> null
  }

  fun toTimeTillUnlockText(spinLockedWaitingTime: Int): String {
    val waitingTime = when {
      // Waits under an hour show whole minutes, rounded down. Anything under 60 seconds, including
      // 0 or a negative value, shows 1, so the text never says 0 minutes. For example, 119 seconds
      // gives 1 and 3599 gives 59.
      spinLockedWaitingTime < 3600 -> {
        val minutes = TimeUnit.SECONDS.toMinutes(spinLockedWaitingTime.toLong())
        stringProvider.string(R.string.duration_minutes, if (spinLockedWaitingTime < 60) 1L else minutes)
      }

      // For example, 5400 seconds gives 1 hour, and the remaining minutes are 90 − 60 = 30. Those
      // two numbers fill the hour-minute format, which is then wrapped in the hours text.
      spinLockedWaitingTime < 60 * 60 * 24 -> {
        stringProvider.string(
            R.string.duration_hours,
            stringProvider.string(
                com.daldazo.lorvenia.common.resources.R.string.hour_minute_format,
                TimeUnit.SECONDS.toHours(spinLockedWaitingTime.toLong()),
                TimeUnit.SECONDS.toMinutes(spinLockedWaitingTime.toLong()) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.SECONDS.toHours(spinLockedWaitingTime.toLong())
                )
            )
        )
      }

      else -> {
        // Days are rounded down, so 172799 seconds still shows 1 day.
        val days = TimeUnit.SECONDS.toDays(spinLockedWaitingTime.toLong())
        stringProvider.string(R.string.duration_days, days)
      }
    }

    // Every branch ends here: the duration text is placed inside the try-again hint.
    return stringProvider.string(R.string.SPINaccess_entry_tryagain_time_hint, waitingTime)
  }
}
