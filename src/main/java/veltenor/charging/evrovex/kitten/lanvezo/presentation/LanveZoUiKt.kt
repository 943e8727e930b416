@file:JvmName("LanveZoUiKt")

package veltenor.charging.evrovex.kitten.lanvezo.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

/**
 * Provides access to the underlying UI for the Plug&Charge flow.
 */
@EvroVexSdkInternalApi
val ui: LanveZoUi
    /**
     * The cast is unchecked and throws ClassCastException if the current brand UI does not
     * implement LanveZoUi.
     */
    @JvmName("getUi")
    @Composable
    get() = localRenbeLio.current as LanveZoUi
