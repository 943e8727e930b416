/*
 * Renders a Volkswagen-styled tariff selection screen from a UiState of TariffSelectionUiState and
 * reports user actions through one event callback. VolkswagenTariffSelection hands the state to
 * LoadingContentError, which draws TariffSelectionContent for loaded data and VolkswagenError for
 * failures. The content is a vertically scrolling column holding a headline, a horizontal pager
 * with one card per tariff, a page indicator driven by the same pager state, and a VAT disclaimer.
 * Each card lists the tariff's conditions, a select button that emits OnTariffSelected for that
 * tariff, and an optional promo text. The only state held here is the remembered pager and scroll
 * positions.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.PeekNextPage
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.preview.subscription.tariffselection.TariffSelectionPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenHorizontalPagerIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.DrawTariffCondition
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.compose16compat.HorizontalPagerCompat

private val tariffSelectionTestTags = SubscriptionTestTags.tariffSelection

/**
 * Each value supplied by TariffSelectionPreviewState is drawn as its own preview, and events are
 * dropped by the empty callback.
 */
@Preview
@Composable
fun PreviewVolkswagenTariffSelection(
    @PreviewParameter(provider = TariffSelectionPreviewState::class)
    uiState: UiState<TariffSelectionUiState>,
) {
    VolkswagenPreview {
        VolkswagenTariffSelection(
            uiState = uiState,
            event = {},
        )
    }
}

/**
 * Entry point for the screen; it keeps no state of its own, so the caller owns the UiState and
 * handles every emitted event.
 */
@Composable
fun VolkswagenTariffSelection(
    uiState: UiState<TariffSelectionUiState>,
    event: (TariffSelectionUiEvent) -> Unit,
) {
    // An error shows VolkswagenError, whose retry sends OnRetryClick.
    LoadingContentError(
        uiState = uiState,
        {},
        {},
        content = {
            TariffSelectionContent(it) {
                // Forwards card events unchanged, so OnTariffSelected reaches the same callback as
                // the retry event.
                event(it)
            }
        },
        error = {
            VolkswagenError(prefix = "tariff_selection", uiState = it, onMainCta = { event(TariffSelectionUiEvent.OnRetryClick) })
        },
    )
}

/**
 * Lays the screen out top to bottom in composition order, so moving a call changes its place on
 * screen.
 */
@Composable
internal fun TariffSelectionContent(
    state: TariffSelectionUiState,
    onEvent: (TariffSelectionUiEvent) -> Unit,
) {
    // The page count is read through a lambda, so it follows the current tariffs list; with an
    // empty list the pager has no pages and the lookup of state.tariffs[index] is never made.
    val pagerState = rememberPagerState { state.tariffs.size }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 20 dp spacing matches the 20 dp start inset of the headline and legal text, so the
        // first card lines up with them.
        val spacing = 20.dp
        val peekWidth = 16.dp
        DrawHeadlineTitle()
        // Page size comes from PeekNextPage(peekWidth), leaving part of the next card visible;
        // paging is horizontal inside a column that scrolls vertically.
        HorizontalPagerCompat(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = spacing),
            pageSize = PeekNextPage(peekWidth),
            pageSpacing = spacing,
        ) { index ->
            val tariff = state.tariffs[index]
            DrawCardTariffDetails(
                tariff = tariff,
                onEvent = { onEvent(it) },
            )
        }
        // Shares pagerState with the pager so the highlighted dot follows swipes, and it receives
        // the same tariffs.size as its page count.
        VolkswagenHorizontalPagerIndicator(
            modifier = Modifier
                .padding(top = peekWidth)
                .align(Alignment.CenterHorizontally),
            pagerState = pagerState,
            pageCount = state.tariffs.size,
        )

        DrawLegalText()
    }
}

@Composable
private fun DrawCardTariffDetails(
    tariff: Tariff,
    onEvent: (TariffSelectionUiEvent) -> Unit,
) {
    // One card per pager page; the same test tags repeat on every page, so tests that look up
    // "tariff_button" can match several nodes.
    VWCard(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = VwdTheme.semColors.backgroundPrimarySubtle,
    ) {
        Column {
            // Inside with(tariff), condition and promo are read from the tariff shown on this
            // page.
            with(tariff) {
                DrawTariffsCondition(condition)

                // The lambda captures this page's tariff, so the event names the tariff whose
                // button was pressed, not the page currently centred.
                DrawPrimaryButton {
                    onEvent(TariffSelectionUiEvent.OnTariffSelected(tariff))
                }

                // The promo block, including its spacer, is drawn only when there is a promo text
                // (the mapper leaves it empty when the tariff has none), so a missing promo leaves no gap.
                promo.takeIf { it.isNotEmpty() }?.let { DrawPromoText(it) }
            }
        }
    }
}

@Composable
private fun DrawHeadlineTitle() {
    Text(
        text = R.string.multi_volkswagen_planSelection_headline.asVwHeadline,
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp)
            .testTag("tariff_selection_headline"),
        style = VwdTheme.typography.vwdDisplay32Light,
    )
    // This 32 dp gap separates the headline from the pager and is part of the headline block.
    Spacer(modifier = Modifier.height(32.dp))
}

@Composable
private fun DrawLegalText() {
    // The gap sits inside DrawLegalText, so the disclaimer brings its own spacing after the
    // indicator.
    Spacer(modifier = Modifier.height(32.dp))
    VWText(
        text = R.string.multi_volkswagen_elliLegalDisclaimer_VAT_text.getAsStringResource(),
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdLabel14Regular,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("tariff_selection_legal"),
    )
}

/**
 * Declared on ColumnScope because align(Alignment.CenterHorizontally) is only available inside a
 * Column.
 */
@Composable
internal fun ColumnScope.DrawPrimaryButton(onClick: () -> Unit) {
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(
                start = 24.dp,
                top = 32.dp,
                end = 24.dp,
                bottom = 24.dp,
            )
            .heightIn(min = 48.dp)
            .testTag("tariff_button"),
        text = R.string.multi_volkswagen_planSelection_select_label.getAsStringResource(),
        type = VWButtonType.PRIMARY,
    ) {
        onClick()
    }
}

/**
 * The 24 dp horizontal padding matches the button and the dividers, keeping card content on one
 * inset.
 */
@Composable
internal fun DrawPromoText(promo: String) {
    Spacer(modifier = Modifier.height(24.dp))
    VWText(
        text = promo,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .testTag("tariff_promo_text"),
        style = VwdTheme.typography.vwdBody16Regular,
    )
}

/**
 * With an empty list only the 16 dp top spacer is drawn.
 */
@Composable
internal fun DrawTariffsCondition(conditions: List<TariffCondition>) {
    Spacer(modifier = Modifier.height(16.dp))
    conditions.forEachIndexed { index, element ->
        DrawTariffCondition(element, index, 24.dp)
        // Dividers go only between conditions: for three conditions lastIndex is 2, so dividers
        // follow indices 0 and 1, giving two.
        if (index != conditions.lastIndex) {
            VWDivider(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                ),
            )
        }
    }
}
