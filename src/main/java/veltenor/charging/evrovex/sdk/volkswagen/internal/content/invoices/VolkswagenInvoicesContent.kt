/*
 * Shows the invoices overview. LoadingContentError picks the toolbar, loading, content, error or
 * empty slot from the UiState, and the content slot hands state.items to a LazyColumn. The list is
 * flat: InvoiceItem.Year entries render as headings and InvoiceItem.Invoice entries as tappable
 * rows. Grouping by year therefore depends only on the order the state supplies, with each year
 * followed by its invoices. A row tap sends OnInvoiceClick with that invoice's id, and the error
 * CTA sends OnRetryClick.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoiceItem
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Prefix for the "invoices_year" and "invoices_item" tags. It is also handed to the error and
 * empty screens.
 */
private const val invoicesTestTag = "invoices"

/**
 * Invoices overview: the invoices grouped under their year headers; a tap on an invoice sends its
 * id. Loading, error (retry) and empty list as their Volkswagen screens.
 */
@Composable
fun VolkswagenInvoicesContent(
    uiState: UiState<InvoicesUiState>,
    event: (InvoicesUiEvent) -> Unit,
) {
    // The empty slot gets ctaRes 0 and a null onClick, so nothing on the empty screen sends an
    // event.
    LoadingContentError(
        uiState = uiState,
        toolbar = { VolkswagenToolbar(title = R.string.multi_volkswagen_invoices_title.asStringResource) },
        loading = { VolkswagenLoading() },
        content = { state -> InvoicesOverviewContent(state, event) },
        error = {
            VolkswagenError(
                prefix = invoicesTestTag,
                uiState = it,
                onMainCta = { event(InvoicesUiEvent.OnRetryClick) },
            )
        },
        empty = {
            VolkswagenEmpty(
                prefix = invoicesTestTag,
                headlineRes = R.string.multi_volkswagen_invoices_emptyList_headline,
                textRes = R.string.multi_volkswagen_invoices_emptyList_copy_text,
                ctaRes = 0,
                onClick = null,
            )
        },
    )
}

/** The loaded invoices overview (the content the merged ComposeContentLambda 0 calls). */
@Composable
internal fun InvoicesOverviewContent(state: InvoicesUiState, event: (InvoicesUiEvent) -> Unit) {
    // Only state.items is read here. Any other InvoicesUiState fields have no effect on this
    // screen.
    InvoicesList(state.items, event)
}

/**
 * No key is given to items, so the LazyColumn tracks entries by position. Inserting an item shifts
 * every later entry's identity.
 */
@Composable
private fun InvoicesList(
    items: List<InvoiceItem>,
    event: (InvoicesUiEvent) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Year headings get 32 dp top padding, versus 16 dp for invoice rows, which spaces the
        // groups apart. A heading's text is item.value as supplied.
        items(items) { item ->
            when (item) {
                is InvoiceItem.Year -> VWText(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp, top = 32.dp, bottom = 8.dp)
                        .testTag("${invoicesTestTag}_year"),
                    text = item.value,
                    style = VwdTheme.typography.vwdTitle18Bold,
                )
                is InvoiceItem.Invoice -> InvoiceRow(item) { event(InvoicesUiEvent.OnInvoiceClick(item.id)) }
            }
        }
    }
}

/**
 * The whole Column is clickable, so the divider strip below a row is part of its tap area.
 */
@Composable
private fun InvoiceRow(invoice: InvoiceItem.Invoice, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // The test tag is on the inner Row, not the clickable Column, so a test finds the padded
        // content area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .testTag("${invoicesTestTag}_item"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the key and subtitle all width left after the spacer and value.
            // Long text wraps instead of pushing the amount off the right edge.
            Column(modifier = Modifier.weight(1f)) {
                VWText(text = invoice.key, style = VwdTheme.typography.vwdBody16Regular)
                VWText(text = invoice.subtitle, style = VwdTheme.typography.vwdBody14Regular)
            }
            Spacer(Modifier.width(8.dp))
            // The right-hand value keeps its natural width and is top-aligned with the key line.
            VWText(text = invoice.value, style = VwdTheme.typography.vwdBody16Regular)
        }
        // The last invoice of a year has no divider below it.
        if (!invoice.isLast) {
            // The divider is inset 20 dp on each side to match the row's horizontal padding.
            VWDivider(modifier = Modifier.padding(horizontal = 20.dp))
        }
    }
}
