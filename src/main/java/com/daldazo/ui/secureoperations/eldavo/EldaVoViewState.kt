/*
 * Holds a screen's render state as flags and texts; as a data class, instances compare by value
 * field by field.
 */
package com.daldazo.ui.secureoperations.eldavo

/**
 * Only errorViewVisible has a default (false); only warningText is nullable.
 */
data class EldaVoViewState(
    val isDisabled: Boolean,
    val isLoadingVisible: Boolean,
    val requestFocus: Boolean,
    val isBiometricCtaVisible: Boolean,
    val isBiometricCtaDisabled: Boolean,
    val isSwitchUseBiometricVisible: Boolean,
    val isSwitchUseBiometricChecked: Boolean,
    val isRemainingTriesLabelVisible: Boolean,
    val isTryAgainLabelVisible: Boolean,
    val headerText: String,
    val warningText: String?,
    val remainingTriesText: String,
    val tryAgainText: String,
    /** Set by onErrorClosed once the error alert has been closed. */
    val errorViewVisible: Boolean = false
)
