/*
 * Drives the biometric confirmation step of a secured operation and sends the outcome back through
 * its navigator. Header and warning texts come from the mapper once, at construction. After a
 * biometric success, the stored PIN is loaded and verified. A verified PIN returns a validated
 * result, a rejected PIN opens manual entry, and any other outcome shows a mapped error. Every
 * path derives its trigger from args.securedOperation.
 */
package com.daldazo.ui.secureoperations.biometrics

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaMapper
import kotlinx.coroutines.launch

public class EldaVoBiometricsViewModel(
  private val args: EldaVoBiometricsFragmentArgs,
  private val verifyEldaVoUseCase: suspend (VerifyEldaVoArgs) -> Result<VerifiedEldaVo>,
  private val getStoredEldaVo: suspend () -> String,
  private val removeEldaVoUseCase: suspend () -> Unit,
  private val mapper: PelsaRiaMapper,
  private val errorMapper: ErrorMapper,
) : ViewModel(), NavigatorOwner {
  /**
   * Each ViewModel gets its own navigator, and every route below goes through it.
   */
  override val navigator: Navigator = Navigator.create()

  /**
   * This is parsed once when the ViewModel is created, so a later change in the mapper's output is
   * not reflected here.
   */
  public val headerText: Spanned =
      HtmlCompat.fromHtml(mapper.toHeaderText(args.securedOperation), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)

  /**
   * This stays null when the mapper returns no warning, and in that case the HTML parsing is
   * skipped.
   */
  public val warningText: Spanned? =
      mapper.toWarningText(args.securedOperation)?.let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
      }

  private fun handleVerifiedPin(eldaVo: String, result: Result<VerifiedEldaVo>) {
    // A failed Result gives null here, so it matches neither branch below and goes on to the error
    // mapper with its exception.
    val verifiedPin = result.getOrNull()
    if (verifiedPin is VerifiedEldaVo.Success) {
      // The PIN that was just verified is returned together with a trigger derived from the
      // operation, under the same key that onEldaVoAuthSucceeded uses.
      navigator.backWithResult("com.daldazo.ui.secureoperations.eldavo.validated_result",
          EldaVoSuccessResult(eldaVo, mapper.toEldaVoTrigger(args.securedOperation)))
      return
    }
    if (verifiedPin is VerifiedEldaVo.Error) {
      // The stored PIN was rejected: drop it and ask for manual PIN entry
      viewModelScope.launch {
        // The removal is awaited in the same coroutine, so the PIN screen opens only after the
        // stored PIN is gone.
        removeEldaVoUseCase.invoke()
        // Unlike the other callbacks, this path builds its direction through
        // EldaVoBiometricsFragmentDirections and sets only the wrong-PIN flag.
        navigator.rootAction(EldaVoBiometricsFragmentDirections.toEldaVoFragment(
            securedPinTrigger = mapper.toEldaVoTrigger(args.securedOperation),
            isBiometricAuthSuccessButWrongPin = true))
      }
      return
    }
    navigator.rootAction(errorMapper.mapWithFallback(result.exceptionOrNull(),
        R.string.dialog_unknownerror_headline, R.string.dialog_unknownerror_text))
  }

  public fun onBiometricAuthCancelled() {
    // Cancellation opens the PIN screen with only the cancelled flag set, leaving the failure
    // fields at their defaults.
    navigator.rootAction(MainNavigationDirections.toEldaVoFragment(
        securedPinTrigger =
        mapper.toEldaVoTrigger(args.securedOperation),
        isBiometricAuthCancelled = true))
  }

  public fun onBiometricAuthFailed(errorCode: Int, errorMessage: String) {
    // The platform's error code and message are forwarded unchanged, so the PIN screen can show
    // why biometrics failed.
    navigator.rootAction(MainNavigationDirections.toEldaVoFragment(
        securedPinTrigger =
        mapper.toEldaVoTrigger(args.securedOperation),
        isBiometricAuthFailure = true, biometricAuthErrorCode = errorCode,
        biometricAuthErrorMessage = errorMessage))
  }

  public fun onBiometricAuthSucceeded() {
    viewModelScope.launch {
      // The same stored value is both verified and, if verification succeeds, returned in the
      // result.
      val storedSecuredPin = getStoredEldaVo.invoke()
      handleVerifiedPin(storedSecuredPin,
          verifyEldaVoUseCase.invoke(VerifyEldaVoArgs(storedSecuredPin, args.securedOperation)))
    }
  }

  /**
   * This sends the same key and payload as onPinClosed, so the receiver cannot tell which one
   * fired.
   */
  public fun onClosePressed() {
    navigator.backWithResult("com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
        mapper.toEldaVoTrigger(args.securedOperation))
  }

  public fun onPinClosed() {
    navigator.backWithResult("com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
        mapper.toEldaVoTrigger(args.securedOperation))
  }

  /**
   * The incoming result keeps its other fields, but its trigger is replaced with the one derived
   * from this screen's operation.
   */
  public fun onEldaVoAuthSucceeded(result: EldaVoSuccessResult) {
    navigator.backWithResult(
        "com.daldazo.ui.secureoperations.eldavo.validated_result",
        result.copy(trigger =
            mapper.toEldaVoTrigger(args.securedOperation)))
  }
}
