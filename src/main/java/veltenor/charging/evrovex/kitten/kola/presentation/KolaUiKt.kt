/*
 * Exposes KolaUi to composables by reading localRenbeLio.current and casting it; anything that is
 * not a KolaUi throws on access.
 */
@file:JvmName("KolaUiKt")

package veltenor.charging.evrovex.kitten.kola.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

@EvroVexSdkInternalApi
val ui: KolaUi
    @Composable
    get() = localRenbeLio.current as KolaUi
