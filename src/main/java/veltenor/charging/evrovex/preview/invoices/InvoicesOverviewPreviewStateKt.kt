@file:JvmName("InvoicesOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.invoices

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoiceItem
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState

/**
 * A content [UiState] holding a list of sample invoices grouped by year.
 * */
@EvroVexSdkInternalApi
public val previewInvoices: UiState<InvoicesUiState> =
    UiState.content(
        InvoicesUiState(
            listOf(
                InvoiceItem.Year("2022"),
                InvoiceItem.Invoice("Mar 1, 2022", "€789", "", "Greece"),
                InvoiceItem.Invoice("Feb 1, 2022", "€678", "", "Italy"),
                InvoiceItem.Invoice("Jan 1, 2022", "€567", "", "Spain", isLast = true),
                InvoiceItem.Year("2021"),
                InvoiceItem.Invoice("Dec 1, 2021", "€456", "", "Romania"),
                InvoiceItem.Invoice("Nov 1, 2021", "€345", "", "Hungary"),
                InvoiceItem.Invoice("Oct 1, 2021", "€234", "", "Poland"),
                InvoiceItem.Invoice("Sep 1, 2021", "€123", "", "Switzerland"),
                InvoiceItem.Invoice("Aug 1, 2021", "€99", "", "Austria"),
                InvoiceItem.Invoice("Aug 2, 2021", "€89", "", "Finland"),
                InvoiceItem.Invoice("Jul 1, 2021", "€78", "", "Greece"),
                InvoiceItem.Invoice("Jun 1, 2021", "€67", "", "Denmark"),
                InvoiceItem.Invoice("May 1, 2021", "€56", "", "Bulgaria"),
                InvoiceItem.Invoice("Apr 1, 2021", "€45", "", "Sweden"),
                InvoiceItem.Invoice("Mar 1, 2021", "€34", "", "Norway"),
                InvoiceItem.Invoice("Feb 1, 2021", "€23", "", "Estonia"),
                InvoiceItem.Invoice("Jan 1, 2021", "€12", "", "c864ef65-18a2-4126-8daa-a042488a0d42", isLast = true)
            )
        )
    )

/**
 * An empty [UiState] for the invoices overview.
 * */
@EvroVexSdkInternalApi
public val previewInvoicesEmpty: UiState<InvoicesUiState> =
    UiState.empty()
