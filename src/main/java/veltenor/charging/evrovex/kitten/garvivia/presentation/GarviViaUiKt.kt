@file:JvmName("GarviViaUiKt")

package veltenor.charging.evrovex.kitten.garvivia.presentation

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio

/**
 * Retrieves the [GarviViaUi] object provided through the brand UI composition local.
 */
@EvroVexSdkInternalApi
val ui: GarviViaUi
    /**
     * This is an unchecked cast. It throws ClassCastException if the provided brand UI does not
     * implement GarviViaUi.
     */
    @Composable get() = LocalRenbeLio.current as GarviViaUi
