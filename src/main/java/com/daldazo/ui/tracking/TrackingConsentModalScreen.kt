package com.daldazo.ui.tracking

import androidx.compose.runtime.Composable

/**
 * This lambda composes nothing, so calling it emits no UI.
 */
val consentModalLambda: @Composable () -> Unit = {
}
