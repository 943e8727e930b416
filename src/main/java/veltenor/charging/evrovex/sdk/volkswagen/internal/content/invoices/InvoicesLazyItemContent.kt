package veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices

import androidx.compose.runtime.Composable

/**
 * Stands for the compiler's holder of the invoices overview's lazy-item lambda
 * (VolkswagenInvoicesOverviewComposables.invoicesLazyItemContent), whose body the tree lacks
 * (its lambda class is nowhere); the lambda does nothing.
 */
@Composable
internal fun invoicesLazyItemContent() {
}
