/*
 * Resolves the current ConsentsUi from the composition local; the cast throws ClassCastException
 * if another type is provided.
 */
@file:JvmName("ConsentsUiKt")

package veltenor.charging.evrovex.common.presentation.consent

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

@EvroVexSdkInternalApi
public val ui: ConsentsUi
    @Composable get() = localRenbeLio.current as ConsentsUi
