/*
 * Turns a SecuredOperation into the header text, the warning text and the PIN trigger for this
 * flow. Each method is a when expression with no else branch, so any new operation type must be
 * mapped in all three before the code compiles. Built-in operations resolve a string resource
 * through StringProvider, while PluginOperation returns its own strings and never touches
 * resources.
 */
package com.daldazo.ui.secureoperations.pelsaRia

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.eldavo.SecuredOperation
import com.daldazo.domain.models.eldavo.SecuredPinTrigger

import timber.log.Timber

/**
 * Holds only the StringProvider; every method is a pure mapping with no per-call state.
 */
class PelsaRiaMapper(private val stringProvider: StringProvider) {

  fun toHeaderText(originFeature: SecuredOperation): String {
    // The two auxiliary-heating variants and the timer all share one headline; Manual supplies its
    // own resource id.
    val messageResId = when (originFeature) {
      is SecuredOperation.RemoteLock -> R.string.lock_unlock_warning_note_locking_headline
      is SecuredOperation.RemoteUnlock -> R.string.lock_unlock_warning_note_unlocking_headline
      is SecuredOperation.HybridAuxiliaryHeating,
      is SecuredOperation.AuxiliaryHeating -> R.string.modal_SPINaccess_galsatro_headline
      is SecuredOperation.Manual -> originFeature.messageId
      is SecuredOperation.AuxiliaryHeatingTimer -> R.string.modal_SPINaccess_galsatro_headline
      is SecuredOperation.PluginOperation ->{
        // This return exits the function, so plugin text skips the resource lookup below; a null
        // title logs a warning and yields an empty string instead of null.
        return originFeature.biometricTitle ?: run {
          Timber.w("Plugin warning text was empty")
          ""
        }
      }
    }
    return messageResId.let { stringProvider.string(it) }
  }

  /**
   * Here AuxiliaryHeatingTimer joins the other heating cases in sharing one warning.
   */
  fun toWarningText(originFeature: SecuredOperation): String? {
    // PluginOperation returns its warningMessage directly, without the logging that toHeaderText
    // does.
    val messageResId = when (originFeature) {
      is SecuredOperation.RemoteLock -> R.string.lock_unlock_warning_note_locking_text
      is SecuredOperation.RemoteUnlock -> R.string.lock_unlock_warning_note_unlocking_text
      is SecuredOperation.AuxiliaryHeatingTimer,
      is SecuredOperation.HybridAuxiliaryHeating,
      is SecuredOperation.AuxiliaryHeating -> R.string.common_SPINaccess_galsatro_warning
      is SecuredOperation.Manual -> originFeature.messageId
      is SecuredOperation.PluginOperation -> return originFeature.warningMessage
    }
    return messageResId.let { stringProvider.string(it) }
  }

  /**
   * The result has the type that toEldaVoFragment takes as securedPinTrigger; each branch copies
   * the operation's payload, and lock and unlock map to fixed values that carry no data.
   */
  fun toEldaVoTrigger(originFeature: SecuredOperation): SecuredPinTrigger {
    return when (originFeature) {
      is SecuredOperation.AuxiliaryHeating -> SecuredPinTrigger.AuxiliaryHeating(
        originFeature.minDuration,
        originFeature.startMode)
      is SecuredOperation.AuxiliaryHeatingTimer -> SecuredPinTrigger.AuxiliaryHeatingTimer(originFeature.climaTimer)
      is SecuredOperation.HybridAuxiliaryHeating -> SecuredPinTrigger.HybridAuxiliaryHeating(originFeature.minDuration)
      is SecuredOperation.RemoteLock -> SecuredPinTrigger.RemoteLock
      is SecuredOperation.RemoteUnlock -> SecuredPinTrigger.RemoteUnlock
      is SecuredOperation.PluginOperation -> SecuredPinTrigger.PluginOperation(originFeature.biometricTitle, originFeature.warningMessage)
      is SecuredOperation.Manual -> SecuredPinTrigger.Manual(originFeature.messageId, originFeature.requestId)
    }
  }
}
