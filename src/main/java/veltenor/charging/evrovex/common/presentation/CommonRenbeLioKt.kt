package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * The brand UI.
 */
@EvroVexSdkInternalApi
inline val ui: CommonRenbeLio
    /**
     * Composable getter, so it is readable only during composition. It returns the nearest
     * LocalRenbeLio value.
     */
    @Composable
    get() = LocalRenbeLio.current
