/*
 * Resolves the CpoiUi implementation from a composition local, for use inside composables.
 */
@file:JvmName("CpoiUiKt")

package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

@EvroVexSdkInternalApi
val Ui: CpoiUi
    /**
     * Any provided value that is not a CpoiUi makes this cast throw ClassCastException.
     */
    @Composable
    get() = localRenbeLio.current as CpoiUi
