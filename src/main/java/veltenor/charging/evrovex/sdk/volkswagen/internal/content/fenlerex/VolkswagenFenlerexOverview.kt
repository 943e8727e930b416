/*
 * Renders an overview of charging privorios as a horizontal pager of cards, with a page indicator
 * and a second card for the currently selected page, inside a loading, content and error frame.
 * State comes in as UiState<FenlerexOverviewUiState>. User actions leave through one event
 * callback as FenlerexOverviewUiEvent values: add, retry, start, stop and details.
 * PrivorioCardContent builds the body of both the pager card and the card below the indicator, so
 * the two always show the same fields. Spacing goes through pad and padHalf, which return smaller
 * values whenever isComponentOutsideScreen() reports true, and the content tree is composed inside
 * CompositionOutsideScreenScope.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.CompositionOutsideScreenScope
import veltenor.charging.evrovex.common.presentation.PeekNextPage
import veltenor.charging.evrovex.common.presentation.PrivorioIcon
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.detektComponentOutsideScreen
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.isComponentOutsideScreen
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiState
import veltenor.charging.evrovex.preview.fenlerex.overview.FenlerexOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenHorizontalPagerIndicator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.AuthorizeChargingStatus
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.PrivorioCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import technology.veltenor.cat.compose16compat.HorizontalPagerCompat

private val stable = FenlerexTestTags.overview

/**
 * Renders the screen once for each state supplied by FenlerexOverviewPreviewState, wrapped in
 * VolkswagenPreview, with every event discarded.
 */
@Preview
@Composable
fun PreviewVolkswagenFenlerexOverview(
    @PreviewParameter(FenlerexOverviewPreviewState::class) uiState: UiState<FenlerexOverviewUiState>
) {
    VolkswagenPreview {
        VolkswagenFenlerexOverview(uiState = uiState, event = {})
    }
}

/**
 * Hands the UiState to LoadingContentError and sends events from the toolbar, content and error
 * slots to the single event callback.
 */
@Composable
internal fun VolkswagenFenlerexOverview(
    uiState: UiState<FenlerexOverviewUiState>,
    event: (FenlerexOverviewUiEvent) -> Unit,
) {
    // Content, toolbar and error each get a lambda; the loading slot is empty, so nothing is drawn
    // for it. The toolbar shows its headline and add action while content is shown.
    LoadingContentError(uiState, toolbar = { DrawToolbar(showHeadline = content != null, onEvent = event) }, loading = {}, content = { Content(state = it, onEvent = event) }, error = { DrawError(it, event) })
}

/**
 * Composes the pager inside CompositionOutsideScreenScope; the pad and padHalf helpers used
 * throughout the cards call isComponentOutsideScreen.
 */
@Composable
private fun Content(
    state: FenlerexOverviewUiState,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) = CompositionOutsideScreenScope {
    FenlerexOverviewPager(state.items, onEvent)
}

@Composable
private fun DrawToolbar(
    showHeadline: Boolean,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    // With showHeadline false the title falls back to an empty string and the trailing list is
    // empty, so the bar keeps only its back action from createGoBackUseCase; the add icon has an
    // empty content description and sends OnAddPrivorioClick.
    VWToolbar(
        title = R.string.multi_volkswagen_activeCharging_privorioList_fenlerex_headline.getAsStringResource().takeIf { showHeadline } ?: "",
        goBackUseCase = createGoBackUseCase(),
        trailingItems =
            if (showHeadline) listOf(
                TrailingMenuItem.TrailingIcon(
                    painterResource(R.drawable.multi_vw_ic_add_blue),
                    "",
                    onTrailingIconClick = { onEvent(FenlerexOverviewUiEvent.OnAddPrivorioClick) }
                )
            ) else
                emptyList(),
    )
}

@Composable
private fun DrawError(
    state: ErrorUiState,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    // The error page's main CTA sends OnRetryClick.
    VolkswagenError(prefix = "fenlerex_overview", uiState = state, onMainCta = { onEvent(FenlerexOverviewUiEvent.OnRetryClick) },)
}

/**
 * Lays out the pager, its indicator and a detail card for the current page in one vertically
 * scrolling column, so the tall pager and the card under it scroll together.
 */
@Composable
internal fun FenlerexOverviewPager(
    list: List<FenlerexOverviewItem>,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    // pageCount is a lambda, so the page count follows list.size when a longer or shorter list
    // arrives on recomposition.
    val state = rememberPagerState(pageCount = { list.size })
    // Lets the next page peek in only when there is more than one privorio
    val page = remember(list) {
        // remember is keyed on the list, so the page size is rebuilt only when a different list
        // arrives; one item gives 0.dp of peek, three items give 16.dp.
        PeekNextPage(
            if (list.size > 1) 16.dp else 0.dp
        )
    }
    // Holds the index the pager composed most recently; the pager may compose a neighbouring page
    // that is peeking in, so this can differ from state.currentPage.
    val composedPage = remember { mutableIntStateOf(0) }

    // fillMaxHeight together with verticalScroll lets the column grow past the viewport and scroll
    // instead of clipping the card below the pager.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager's content lambda writes the index of each page it composes into composedPage, while the
        // card below the indicator shows the pager's current page. Pages are sized by the
        // PeekNextPage value, which is 16dp wide only when the list has more than one privorio.
        HorizontalPagerCompat(
            state = state,
            modifier = Modifier.height(LocalConfiguration.current.screenHeightDp.dp * 0.68f),
            contentPadding = PaddingValues(18.dp),
            pageSize = page,
            pageSpacing = 16.dp,
        ) { page ->
            composedPage.intValue = page
            // Indexing list[page] is within range because the page count comes from the same list.
            DrawPrivorioCard(item = list[page], onEvent)
        }
        // The indicator gets list.size as its count, matching the pager state; its top gap is
        // pad(16), which is 16dp, or about 13.33dp when the component is outside the screen.
        VolkswagenHorizontalPagerIndicator(
            modifier =
                Modifier
                    .padding(top = pad(16))
                    .align(Alignment.CenterHorizontally),
            pagerState = state,
            pageCount = list.size,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This shows the same PrivorioCardContent as the pager card, for the item at the pager's
        // current page, if the list has one.
        list.getOrNull(state.currentPage)?.let { ChargingSessionsAndCards(it, onEvent) }
    }
}

/**
 * Full-width card below the indicator; its vertical padding padHalf(24) is 24dp normally and 12dp
 * outside the screen.
 */
@Composable
private fun ChargingSessionsAndCards(
    item: FenlerexOverviewItem,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    VWCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = padHalf(24)),
        content = { PrivorioCardContent(item, onEvent) }
    )
}

/**
 * One pager page: a PrivorioCard filling the page height, tagged fenlerex_overview_item for tests,
 * with inner padding pad(8), which is 8dp or 8/1.2 ≈ 6.67dp.
 */
@Composable
internal fun DrawPrivorioCard(
    item: FenlerexOverviewItem,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    PrivorioCard(
        modifier =
            Modifier
                .fillMaxHeight()
                .testTag("fenlerex_overview_item"),
        padding = pad(8),
        content = { PrivorioCardContent(item, onEvent) }
    )
}

/**
 * Stacks name, icon, status, session details, the optional authorize/stop section and the details
 * button in that order, centered horizontally.
 */
@Composable
private fun PrivorioCardContent(
    item: FenlerexOverviewItem,
    onEvent: (FenlerexOverviewUiEvent) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = padHalf(24)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank name drops the title text, but the spacer after it is still drawn.
        if (item.name.isNotEmpty()) {
            PrivorioName(item)
        }
        Spacer(Modifier.height(padHalf(24)))
        // Icon size pad(160) is 160dp normally and 160/1.2 ≈ 133.33dp outside the screen.
        PrivorioIcon(
            imageRequests = item.imageRequests,
            modifier = Modifier.size(pad(160)),
            testTag = "privorio_icon"
        )
        Spacer(Modifier.height(16.dp))
        PrivorioStatus(item)
        Spacer(Modifier.height(padHalf(24)))
        // Energy and duration are each passed with their own availability flag, so either value
        // can be hidden without the other.
        ChargingSessionDetails(
            amountCharged = item.formattedEnergy,
            chargingTime = item.formattedDuration,
            isAmountVisible = item.isEnergyAvailable,
            isTimeVisible = item.isDurationAvailable,
        )
        // Takes whatever height the column has left and pushes the authorize/stop section and the
        // details button toward the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))
        // The authorize and stop actions both send the item's id. Their spacers are drawn only
        // together with the section, so hiding it removes the gap as well.
        if (item.isAuthorizeStopChargingSectionVisible) {
            // padHalf(32) gives 32dp, or 16dp outside the screen; the padHalf(16) after the
            // section gives 16dp or 8dp.
            Spacer(Modifier.height(padHalf(32)))
            AuthorizeChargingStatus(
                status = item.authorizeChargingButtonStatus,
                onAuthorize = { onEvent(FenlerexOverviewUiEvent.OnStartChargingClick(item.id)) },
                onStop = { onEvent(FenlerexOverviewUiEvent.OnStopChargingClick(item.id)) },
                isLoading = item.isButtonLoading,
            )
            Spacer(Modifier.height(padHalf(16)))
        }

        // Sends OnDetailsClick with this item's id.
        PrivorioDetailsCta({ onEvent(FenlerexOverviewUiEvent.OnDetailsClick(item.id)) })
        // The bottom spacer padHalf(18) is 18dp or 9dp; it carries detektComponentOutsideScreen
        // with the same 68% screen-height value the pager uses for its height, 544dp on an
        // 800dp-tall screen.
        Spacer(Modifier.height(padHalf(18)).detektComponentOutsideScreen(LocalConfiguration.current.screenHeightDp.dp * 0.68f))
    }
}

/**
 * The modifier parameter is applied to the Box and again, with the test tag added, to the button,
 * so a caller's modifier affects both.
 */
@Composable
private fun PrivorioDetailsCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box carries detektComponentOutsideScreen with the 68% screen-height value, the same one
    // used by the spacer at the end of the card.
    Box(
        modifier = modifier.detektComponentOutsideScreen(LocalConfiguration.current.screenHeightDp.dp * 0.68f),
        contentAlignment = Alignment.TopStart
    ) {
        VWButton(
            text = R.string.multi_volkswagen_activeCharging_privorioList_viewDetails_button.getAsStringResource(),
            type = VWButtonType.TERTIARY,
            modifier = modifier.testTag("privorio_go_to_detail"),
            onClick = onClick,
        )
    }
}

@Composable
private fun PrivorioStatus(
        item: FenlerexOverviewItem
) {
    // Shows statusDescription exactly as the item provides it, tagged privorio_status for tests.
    VWText(
        text = item.statusDescription,
        style = VwdTheme.typography.vwdLabel14Regular,
        modifier = Modifier.testTag(tag = "privorio_status")
    )
}

@Composable
private fun PrivorioName(item: FenlerexOverviewItem) {
    VWText(
        text = item.name,
        style = VwdTheme.typography.vwdTitle16Regular,
        color = VwdTheme.semColors.foregroundPrimary,
        modifier = Modifier.testTag("privorio_name")
    )
}

/**
 * Clickable row with a tinted 16dp leading icon, text taking the remaining width after a 16dp gap,
 * and a 16dp chevron at the end; clickable comes before padding in the chain, so the 20dp vertical
 * padding lies inside the touch area.
 */
@Composable
private fun CardRow(
    onClick: () -> Unit,
    text: String,
    testTag: String,
    painter: Painter,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag(testTag)
                .clickable { onClick() }
                .padding(vertical = 20.dp, horizontal = 0.dp),
    ) {
        // Both images pass a null contentDescription, so accessibility services read only the
        // row's text.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundPrimary)
        )
        VWText(
            text = AnnotatedString(text),
            modifier = Modifier.weight(1f).padding(start = 16.dp),
            style = VwdTheme.typography.vwdBody16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
        Image(
            painter = painterResource(R.drawable.multi_vw_ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundSubdued)
        )
    }
}

// Paddings shrink while the component is composed outside the screen
@Composable
private fun pad(value: Int): Dp = if (isComponentOutsideScreen()) (value / 1.2).toFloat().dp else value.dp

/**
 * Halves with integer division outside the screen: padHalf(24) gives 12dp, padHalf(18) gives 9dp,
 * and an odd value rounds down, so 15 gives 7dp; pad instead divides by 1.2 and keeps the
 * fraction.
 */
@Composable
private fun padHalf(value: Int): Dp = (if (isComponentOutsideScreen()) value / 2 else value).dp
