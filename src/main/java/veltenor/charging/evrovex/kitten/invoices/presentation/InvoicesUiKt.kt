/*
 * Reads the InvoicesUi from localRenbeLio during composition; the cast throws ClassCastException
 * if another type is supplied.
 */
@file:JvmName("InvoicesUiKt")

package veltenor.charging.evrovex.kitten.invoices.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

@EvroVexSdkInternalApi
val ui: InvoicesUi
    @Composable
    @JvmName("getUi")
    get() = localRenbeLio.current as InvoicesUi
