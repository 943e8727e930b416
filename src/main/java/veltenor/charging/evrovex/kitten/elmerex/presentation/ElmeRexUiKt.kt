@file:JvmName("ElmeRexUiKt")

package veltenor.charging.evrovex.kitten.elmerex.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

/** The remote start/stop screens of the brand UI in the composition; throws ClassCastException if it has none. */
@EvroVexSdkInternalApi
val ui: ElmeRexUi
    @Composable
    get() = localRenbeLio.current as ElmeRexUi
