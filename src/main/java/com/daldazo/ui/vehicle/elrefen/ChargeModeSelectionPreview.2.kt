package com.daldazo.ui.vehicle.elrefen

import androidx.compose.runtime.Composable

/**
 * Empty composable body, so invoking it emits no UI.
 */
val chargeModePreviewLambda: @Composable () -> Unit = {
}
