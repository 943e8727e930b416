/*
 * Chooses where to navigate for a secured PIN trigger, based on whether the supplier returns a
 * value and whether the mapper turns the trigger into a secure operation.
 */
package com.daldazo.ui.secureoperations

import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.secureoperations.eldavo.EldaVoMapper

class SecureNavigationFactory(
    private val getEldaVoWhenBiometricIsSupportedAndReady: () -> String?,
    private val eldaVoMapper: EldaVoMapper,
) {
    fun createSecureNav(trigger: SecuredPinTrigger): NavDirections {
        val vin = getEldaVoWhenBiometricIsSupportedAndReady()
        val secureOperation = eldaVoMapper.toSecureOperation(trigger)

        // Both lookups run before branching. Only a plugin operation with no biometric title goes
        // to toEldaVoBiometrics; any other trigger that has a value and a mapped operation goes to
        // toPelsaRiaFragment; everything else, such as a null vin, falls back to toEldaVoFragment
        // with the raw trigger.
        if (vin != null && secureOperation != null && trigger is SecuredPinTrigger.PluginOperation && trigger.biometricTitle == null)
            return MainNavigationDirections.toEldaVoBiometrics(secureOperation)
        else if (vin != null && secureOperation != null) {
            return MainNavigationDirections.toPelsaRiaFragment(secureOperation)
        }

        return MainNavigationDirections.toEldaVoFragment(trigger)
    }
}
