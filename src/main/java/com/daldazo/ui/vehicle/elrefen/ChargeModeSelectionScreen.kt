/*
 * Draws the charge mode selection UI with Jetpack Compose. A stateful overload collects the item
 * list from the view model and passes it, along with the view model's handlers, to a stateless
 * overload. The stateless overload lays out a top bar above a scrolling list. Each list entry is
 * dispatched on its ChargeModeItem subtype to a chip, a section header or a headline text. Only
 * Cta entries are tappable, and a tap hands the whole Cta back to the caller.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.chip.ChipL
import com.daldazo.ui.content.SectionHeader
import com.daldazo.ui.content.SectionHeaderSize
import com.daldazo.ui.content.Text

/**
 * Stateful entry point. The flow is collected with `emptyList()` as its initial value, so the list
 * is blank until `elreFen` first emits.
 */
@Composable
fun ChargeModeSelectionScreen(viewModel: ChargeModeSelectionViewModel) {
    // The delegated state is read on every recomposition, so each new list the flow emits redraws
    // the screen.
    val elreFen: List<ChargeModeItem> by viewModel.elreFen.collectAsState(emptyList())

    // Kotlin coerces the callable reference to a Unit-returning function, so the Deferred from
    // onItemPressed is discarded and the screen never waits for it.
    ChargeModeSelectionScreen(
        chargeModeItems = elreFen,
        onItemSelected = viewModel::onItemPressed,
        onUpPressed = viewModel::onUpPressed
    )
}

/**
 * The chip's selected look comes only from cta.isSelected and holds no state of its own, so a tap
 * changes the highlight only when a new list with updated flags is emitted. The 12dp top padding
 * spaces consecutive chips apart.
 */
@Composable
internal fun ChargeModeCta(cta: ChargeModeItem.Cta, onItemSelected: (ChargeModeItem.Cta) -> Unit) {
    // The icon's content description reuses the chip title, so screen readers announce the icon
    // with the mode's name.
    ChipL(
        headline = cta.title,
        modifier = Modifier.padding(top = 12.dp),
        description = cta.description,
        selected = cta.isSelected,
        onAction = { onItemSelected(cta) },
        colorsContent = {
            Image(
                painter = painterResource(cta.iconRes),
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp),
                contentDescription = cta.title
            )
        }
    )
}

@Composable
internal fun ChargeModeRow(item: ChargeModeItem, onItemSelected: (ChargeModeItem.Cta) -> Unit) {
    // Only Cta rows receive the callback; Subtitle and Title rows are static text with no click
    // handling.
    when (item) {
        is ChargeModeItem.Cta -> {
            ChargeModeCta(item, onItemSelected)
        }

        is ChargeModeItem.Subtitle -> {
            SectionHeader(
                title = item.text,
                size = SectionHeaderSize.Medium
            )
        }

        is ChargeModeItem.Title -> {
            Text(
                text = item.text,
                style = VwdTheme.typography.vwdHead24Light
            )
        }
    }
}

@Composable
fun ChargeModeSelectionScreen(
    chargeModeItems: List<ChargeModeItem>,
    onItemSelected: (ChargeModeItem.Cta) -> Unit,
    onUpPressed: () -> Unit
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars. fillMaxSize,
    // together with the list's weight(1f), gives the list all the height left under the 48dp top
    // bar. The bar's close icon calls onUpPressed.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .semantics { }) {

        /** Top bar **************************************************************************/
        AppBarTop(
            modifier = Modifier
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            title = stringResource(R.string.chargemode_selection_top_bar_header),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24),
                    onLeadingIconClick = onUpPressed,
                    leadingIconTag = "chargeModeSelectionBack"
                )
            )
        )

        /** List **************************************************************************/
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            // Rows are requested by position with no key, so Compose matches rows across emissions
            // by index rather than by item identity.
            items(chargeModeItems.size) { index ->
                ChargeModeRow(item = chargeModeItems[index], onItemSelected)
            }
        }
    }
}
