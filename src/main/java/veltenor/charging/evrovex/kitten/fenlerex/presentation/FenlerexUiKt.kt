@file:JvmName("FenlerexUiKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio

/**
 * The brand specific [FenlerexUi], taken from the CompositionLocal [LocalRenbeLio].
 *
 * Caution: This API should not be called outside EvroVex SDK
 */
@get:Composable
@EvroVexSdkInternalApi
val ui: FenlerexUi // nonnull
    get() = LocalRenbeLio.current as FenlerexUi
