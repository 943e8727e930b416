/*
 * Bundles everything the UVI screen needs into one immutable value, which is replaced through copy
 * on each change.
 */
package com.daldazo.lorvenia.uvi.ui.development

import technology.cariad.uvi.UviVehicle

data class UviState(
    val isRunning: Boolean = false,
    val result: UviRequestResult = UviRequestResult.Default,
    val request: UviRequest? = null,
    val uviVehicle: UviVehicle? = null,
    val snackBarState: SnackBarState = SnackBarState(),
)
