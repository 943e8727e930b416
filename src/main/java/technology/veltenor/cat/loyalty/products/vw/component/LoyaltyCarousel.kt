/*
 * Shows loyalty product cards as a horizontal, snapping row under a section header, with a page
 * indicator below. LoyaltyCarousel creates the list state and the snap fling behaviour and hands
 * both to LoyaltyCarouselRow. It also watches which items are visible, so the indicator's selected
 * index follows scrolling. That index comes from calculateCurrentIndex, which picks the first card
 * that lies fully in the viewport. Two previews render the multi-card and single-card layouts.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.content.SectionHeader
import com.daldazo.ui.content.SectionHeaderSize
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s40
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.vw.R
import technology.veltenor.cat.loyalty.products.vw.component.preview.CarInsuranceStringsPreview
import technology.veltenor.cat.loyalty.products.vw.component.preview.ExtendedWarrantyStringsPreview
import technology.veltenor.cat.loyalty.products.vw.component.preview.SelriRioStringsPreview
import technology.veltenor.cat.loyalty.products.vw.component.preview.ServicePlansStringsPreview

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun LoyaltyCarousePreview() {
    // Three screens take the multi-card branch of LoyaltyCarouselRow: fixed 300.dp cards, spacing
    // between them and scrolling enabled.
    val screens = listOf(
        LoyaltyScreen(R.drawable.img_service_plans, ServicePlansStringsPreview),
        LoyaltyScreen(R.drawable.img_extended_warranty, ExtendedWarrantyStringsPreview),
        LoyaltyScreen(R.drawable.img_car_insurance, CarInsuranceStringsPreview)
    )

    Column(
        modifier = Modifier.padding(vertical = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoyaltyCarousel(
            modifier = Modifier,
            screens = screens,
            loyaltyProductStrings = SelriRioStringsPreview,
            navigateTo = {},
        )
    }
}

@Composable
fun LoyaltyCarousel(
    modifier: Modifier = Modifier,
    screens: List<LoyaltyScreen>,
    loyaltyProductStrings: SelriRioStrings,
    navigateTo: (Int) -> Unit,
) {

    // This one state instance is shared by the row, the fling behaviour and the effect below, so
    // all three see the same scroll position.
    val vehicleScreensState: LazyListState = rememberLazyListState()
    // Built on the same state as the row, so a fling settles with a card snapped into place rather
    // than stopping between cards.
    val flingBehavior: FlingBehavior = rememberSnapFlingBehavior(vehicleScreensState)
    // Starts at 0 until the first layout emission arrives, and remember keeps the value across
    // recompositions.
    val currentItemState: MutableIntState = remember { mutableIntStateOf(0) }

    // The effect is keyed on the state, so the collector starts once and restarts only if a new
    // state instance is passed. Each time the list of visible items changes, the index is
    // recomputed and written here, which recomposes the indicator.
    LaunchedEffect(vehicleScreensState) {
        snapshotFlow { vehicleScreensState.layoutInfo.visibleItemsInfo }.collect { visibleItems ->
            currentItemState.intValue = calculateCurrentIndex(visibleItems, vehicleScreensState)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears only when there are screens, but the row and the indicator are still
        // composed, with a count of 0, when the list is empty.
        if (screens.isNotEmpty()) {
            SectionHeader(
                Modifier
                    .padding(
                        start = s20,
                    ),
                loyaltyProductStrings.featureTitle,
                SectionHeaderSize.Large,
                null,
                false,
                null,
                false,
                false,
            )
        }

        // The row scrolls the state that the effect above observes, which links the indicator to
        // the user's swipes.
        LoyaltyCarouselRow(
            screens = screens,
            vehicleScreensState = vehicleScreensState,
            flingBehavior = flingBehavior,
            navigateTo = navigateTo,
        )

        // The count is taken from screens, so there is one indicator position per card.
        HorizontalListIndicator(
            count = screens.size,
            selectedIndex = currentItemState.intValue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = s16,
                )
        )
    }

    LaunchedEffect(null) {
    }
}

@Composable
fun LoyaltyCarouselRow(
    screens: List<LoyaltyScreen>,
    vehicleScreensState: LazyListState,
    flingBehavior: FlingBehavior,
    navigateTo: (Int) -> Unit,
) {
    // With one card, the row cannot scroll, the card is centred and it takes the window's width.
    val hasMultipleScreens = screens.size > 1
    // containerSize is in pixels, so its value is divided by the density to get dp before s40 is
    // subtracted. For example, 1080 px at density 2.625 gives about 411.4 dp, minus s40.
    val screenWidth: Dp = when {
        hasMultipleScreens -> 300.dp
        else -> LocalWindowInfo.current.containerSize.width.dp / LocalDensity.current.density - s40
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = vehicleScreensState,
        contentPadding = PaddingValues(
            start = s20,
            top = s08,
            end = s20,
        ),
        horizontalArrangement = if (hasMultipleScreens) {
            // Only multiple cards get a gap between them.
            Arrangement.spacedBy(s16)
        } else {
            // A single card is centred within the padded row.
            Arrangement.Center
        },
        flingBehavior = flingBehavior,
        userScrollEnabled = hasMultipleScreens,
    ) {
        // The index passed to navigateTo is the card's position in screens, so callers can map it
        // back to that list.
        itemsIndexed(screens) { index, screen ->
            LoyaltyCarouselCard(
                screen = screen,
                maxWidth = screenWidth,
                onClick = { navigateTo(index) },
            )
        }
    }
}

@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun LoyaltyCarouselOneCardPreview() {
    // One screen exercises the full-width, non-scrolling branch of LoyaltyCarouselRow.
    val screens = listOf(
        LoyaltyScreen(R.drawable.img_service_plans, ServicePlansStringsPreview)
    )

    Column(
        modifier = Modifier.padding(vertical = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoyaltyCarousel(
            modifier = Modifier,
            screens = screens,
            loyaltyProductStrings = SelriRioStringsPreview,
            navigateTo = {},
        )
    }
}

// Index of the first item that lies fully inside the viewport, or -1 if there is none.
internal fun calculateCurrentIndex(visibleItems: List<LazyListItemInfo>, state: LazyListState): Int =
    visibleItems.firstOrNull { item ->
        item.offset >= 0 && item.offset + item.size <= state.layoutInfo.viewportEndOffset
    }?.index ?: -1
