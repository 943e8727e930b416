/*
 * Holds one immutable snapshot of the key creation screen; showSetupStep has no default, so every
 * construction must supply it.
 */
package com.daldazo.dky.plugin.creation.model

import org.joda.time.DateTime

data class KeyCreationState(
    val currentState: KeyCreationStep = KeyCreationStep.INITIAL,
    val showSetupStep: Boolean,
    val vtanError: VtanError? = null,
    val genericError: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val requestFocus: Boolean = false,
    val vTanExpirationTime: DateTime? = null
)
