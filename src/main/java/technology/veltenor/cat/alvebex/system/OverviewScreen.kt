/*
 * Draws the overview screen: OverviewContent chooses content, error or loading inside a scaffold
 * with a top bar, and adds a menu bottom sheet when the state asks for one. Content lays out one
 * lazy grid from three sections in a fixed order: upgrades, in-car apps and additional functions.
 * Upgrades and additional functions are added through maxLineSpanItems with screen spacing on both
 * sides, while in-car apps fill grid cells with padding worked out per column. The item
 * composables map state objects onto shared cards and wrap each click so the callback gets the
 * whole state object, which the sections then reduce to an id plus a flag. The previews feed
 * Content sample states directly, bypassing the view model.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.s24
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.design.system.maxLineSpanItems
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import app.compose.screens6.ScreenContentLambda

/**
 * Sample data used only by the previews below; it is passed positionally, so its meaning depends
 * on ProductState's parameter order.
 */
private val sampleAvailableProduct1 = OverviewState.ProductState(
    "available1",
    "/url",
    "Ambient lighting (multicolor) Lorem ipsum dolor sit amet, con",
    "Lorem ipsum dolor sit amet, consetetur sadipscing elitr. Lorem ipsum dolor sit amet, consetetur sadipscing elitr.",
    OverviewState.Status.Active("Available", "")
)

private val sampleAvailableProduct2 = OverviewState.ProductState(
    "available2",
    "/url",
    "Available2",
    "Lorem ipsum dolor sit amet, consetetur sadipscing elitr. Lorem ipsum dolor sit amet",
    OverviewState.Status.Active("Available", "")
)

/**
 * The purchased samples skip the fourth argument and name status, so they rely on ProductState
 * giving that parameter a default.
 */
private val samplePurchasedProduct1 = OverviewState.ProductState(
    "purchased1",
    "/url",
    "Purchased 1",
    status = OverviewState.Status.Active("Active", "Unlimited")
)

private val samplePurchasedProduct2 = OverviewState.ProductState(
    "purchased2",
    "/url",
    "Purchased 2",
    status = OverviewState.Status.InProgress("In Progress", null)
)

@Preview(showBackground = true)
@Composable
fun OverviewInCarAppsPreview() {
    VwdTheme {
        // Two columns here exercise the per-row padding in inCarAppsSection; the trailing empty
        // lambda fills onAdditionalFunctionClick.
        Content(
            state = OverviewState(
                inCarAppSection = OverviewState.InCarAppSection(
                    available = listOf(
                        sampleAvailableProduct1,
                        sampleAvailableProduct2,
                    ),
                    purchased = listOf(
                        samplePurchasedProduct1,
                        samplePurchasedProduct2,
                    )
                )
            ),
            drawableResource = DefaultDrawableResource(),
            columns = 2,
            onAction = { _, _ -> }
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
fun OverviewUpgradesPreview() {
    VwdTheme {
        Content(
            state = OverviewState(
                upgradesSection = OverviewState.UpgradesSection(available = listOf(sampleAvailableProduct1))
            ),
            drawableResource = DefaultDrawableResource(),
            columns = 1,
            onAction = { _, _ -> }
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
fun OverviewAdditionalFunctionsPreview() {
    VwdTheme {
        Content(
            state = OverviewState(
                additionalFunctions = OverviewState.AdditionalFunctionsSection(
                    available = listOf(
                        OverviewState.AdditionalFunctionState(
                            AdditionalFunction.Type.LocalRecommendationConsent,
                            "/url",
                            "AdditionalFunction 1",
                            "description2",
                            OverviewState.Status.Active("Available", "")
                        )
                    )
                )
            ),
            drawableResource = DefaultDrawableResource(),
            columns = 1,
            onAction = { _, _ -> }
        ) { }
    }
}

/**
 * Entry point; the scope id and onNavigateUp are handed on unchanged, and the scope id may be
 * null.
 */
@Composable
fun OverviewScreen(
    upperNavigationScopeId: String? = "default-inapp-shop-scope",
    onNavigateUp: () -> Unit
) {
    // The screen's content: the view model registered under the scope id, with its lifecycle,
    // back handling and the content's actions (app/compose/screens6/ScreenContentLambda 0).
    @Suppress("UNCHECKED_CAST")
    ComposableKoinContext(content = ScreenContentLambda(onNavigateUp, upperNavigationScopeId, 0) as @Composable () -> Unit)
}

/**
 * Every callback defaults to a no-op, so a caller or test can pass just the state; columns reaches
 * only the in-car app layout.
 */
@Composable
internal fun OverviewContent(
    state: OverviewViewModel.State,
    onToggleMenu: () -> Unit = {},
    onMenuItemClick: () -> Unit = {},
    onMenuLinkClick: (String) -> Unit = {},
    onAction: (String, Boolean) -> Unit = { _, _ -> },
    onAdditionalFunctionClick: (OverviewState.AdditionalFunctionState) -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onRetry: () -> Unit = {},
    columns: Int = 2
) {
    VwdScaffold(
        topBar = { ObriLioTopBar(state.overviewState.topAppBar, state.drawableResource, onNavigateUp, onToggleMenu) }
    ) {
        // Branch order matters: if both isLoading and isError are set, the error branch comes
        // first and wins over the loading indicator.
        when {
            !state.isLoading && !state.isError -> {
                Content(
                    state = state.overviewState,
                    state.drawableResource,
                    columns = columns,
                    onAction,
                    onAdditionalFunctionClick
                )
            }

            state.isError -> FullScreenError(
                pageErrorState = state.pageErrorState,
                onAction = onRetry
            )

            state.isLoading -> FullScreenLoading()

            else -> {}
        }
    }
    // The sheet is composed beside the scaffold rather than inside it; dismissing reuses
    // onToggleMenu, the same callback the top bar gets, so opening and closing go through one
    // toggle.
    when (state.bottomSheet) {
        is OverviewViewModel.State.BottomSheet.Menu -> MenuBottomSheet(
            state.drawableResource,
            state.overviewState.menu,
            onDismiss = onToggleMenu,
            onCheckAvailability = onMenuItemClick,
            onItemClick = onMenuLinkClick
        )

        is OverviewViewModel.State.BottomSheet.None -> { }
    }
}

@Composable
internal fun Content(
    state: OverviewState,
    drawableResource: DrawableResource,
    columns: Int,
    onAction: (String, Boolean) -> Unit,
    onAdditionalFunctionClick: (OverviewState.AdditionalFunctionState) -> Unit
) {
    // Content reads only the available list of each section, so purchased products in the state
    // are not drawn here.
    LazyVerticalGrid(
        columns   = GridCells.Fixed(columns),
        modifier  = Modifier.fillMaxSize().semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        },
        contentPadding = PaddingValues(bottom = s24),
        horizontalArrangement = Arrangement.spacedBy(space = 18.dp)
    ) {
        // The Boolean passed to onAction tells the sources apart: upgrades send false, in-car apps
        // send true, each with the product id.
        upgradesSection(state.upgradesSection.available, onAction, drawableResource)
        inCarAppsSection(state.inCarAppSection.available, columns, onAction, drawableResource)
        additionalFunctionsSection(state.additionalFunctions.available, onAdditionalFunctionClick, drawableResource)
    }
}

private fun LazyGridScope.upgradesSection(
    upgrades: List<OverviewState.ProductState>,
    onAction: (String, Boolean) -> Unit,
    drawableResource: DrawableResource
) {
    // Each upgrade is padded on both sides with the screen spacing and gets the large top gap,
    // unlike in-car apps whose padding depends on their column.
    maxLineSpanItems(upgrades) { product ->
        AvailableUpgradeItem(
            product,
            { onAction(it.id, false) },
            drawableResource,
            Modifier.padding(
                start = VwdTheme.dimensions.screenHorizontalSpacing,
                top = s24,
                end = VwdTheme.dimensions.screenHorizontalSpacing
            )
        )
    }
}

private fun LazyGridScope.inCarAppsSection(
    inCarApps: List<OverviewState.ProductState>,
    columns: Int,
    onAction: (String, Boolean) -> Unit,
    drawableResource: DrawableResource
) {
    // A shared contentType lets the grid reuse compositions between in-car app cells as they
    // scroll.
    itemsIndexed(
        items = inCarApps,
        contentType = { _, _ -> OverviewItem.InCarApp }
    ) { index, product ->
        // The first row keeps a larger top gap; only the outer columns get the screen spacing.
        val topPadding = if (index < columns) s24 else 18.dp
        // With columns = 2, index 0 is first in its row and index 1 last, both with top s24; index
        // 2 starts the next row with top 18.dp. With columns = 1 each item is both first and last,
        // so it gets spacing on both sides; with 3, the middle cell gets none and relies on the
        // grid's 18.dp spacing.
        val isFirstInRow = index % columns == 0
        val isLastInRow = index % columns == columns - 1

        AvailableInCarApp(
            product,
            { onAction(it.id, true) },
            drawableResource,
            Modifier.padding(
                start = if (isFirstInRow) VwdTheme.dimensions.screenHorizontalSpacing else 0.dp,
                top = topPadding,
                end = if (isLastInRow) VwdTheme.dimensions.screenHorizontalSpacing else 0.dp
            )
        )
    }
}

private fun LazyGridScope.additionalFunctionsSection(
    additionalFunctions: List<OverviewState.AdditionalFunctionState>,
    onItemClick: (OverviewState.AdditionalFunctionState) -> Unit,
    drawableResource: DrawableResource
) {
    // Laid out like upgrades, but the click hands the whole AdditionalFunctionState to the
    // callback instead of reducing it to an id and flag.
    maxLineSpanItems(additionalFunctions) { function ->
        AdditionalFunctionItem(
            function,
            onItemClick,
            drawableResource,
            Modifier.padding(
                start = VwdTheme.dimensions.screenHorizontalSpacing,
                top = s24,
                end = VwdTheme.dimensions.screenHorizontalSpacing
            )
        )
    }
}

@Composable
internal fun SectionTitle(
    modifier: Modifier,
    text: String
) {
    // The text is passed as html, so markup in it goes to TextHeading rather than being shown as
    // plain characters.
    TextHeading(
        modifier = modifier,
        html = text,
        style = VwdTheme.typography.vwdHead28Light
    )
}

// The title's backdrop fades from the image fade colour at zero alpha to the full colour at the bottom.
private val GradientStartColor: Color
    @Composable get() = VwdTheme.semColors.backgroundGradientFadeImage.copy(alpha = 0f)
private val GradientEndColor: Color
    @Composable get() = VwdTheme.semColors.backgroundGradientFadeImage

@Composable
internal fun OverviewImage(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Children stack in order: the image is drawn first and the title box above it.
    Box(
        modifier = modifier.semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The image always takes the full width with a 16:9 height, so the box height follows the
        // width whatever the image's own size.
        VwdAsyncImage(
            imageUrl,
            null,
            Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        // The heading is aligned to the bottom of the image; background comes before padding in
        // the chain, so the gradient also covers the padded area around the text.
        TextHeading(
            html = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            GradientStartColor,
                            GradientEndColor
                        )
                    )
                )
                .padding(
                    horizontal = VwdTheme.dimensions.screenHorizontalSpacing,
                    vertical = VwdTheme.dimensions.defaultPadding
                ),
            style = VwdTheme.typography.vwdDisplay32Bold,
            color = VwdTheme.semColors.foregroundSecondary
        )
    }
}

@Composable
internal fun AlreadyPurchasedItems(
    drawableResource: DrawableResource,
    purchased: List<OverviewState.ProductState>,
    onItemClick: (OverviewState.ProductState) -> Unit,
    modifier: Modifier,
) {
    // All products share one card in list order, each with AvailableInCarApp's default modifier;
    // an empty list still draws an empty card.
    Card(modifier = modifier) {
        purchased.forEach { product ->
            AvailableInCarApp(
                product = product,
                onItemClick = onItemClick,
                drawableResource = drawableResource,
            )
        }
    }
}

@Composable
internal fun AvailableInCarApp(
    product: OverviewState.ProductState,
    onItemClick: (OverviewState.ProductState) -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier
) {
    // Only title, description and image are forwarded, so status does not show on an in-car app;
    // the click is wrapped to pass the product back.
    InCarApp(
        product.title,
        product.description,
        product.imageUrl,
        { onItemClick(product) },
        drawableResource,
        modifier
    )
}

@Composable
internal fun AvailableUpgradeItem(
    state: OverviewState.ProductState,
    onItemClick: (OverviewState.ProductState) -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier,
) {
    // Unlike AvailableInCarApp, status and shouldDisplayBadge are passed on, so upgrades can show
    // a status and a badge.
    AvailableUpgrade(
        state.title,
        state.description,
        state.imageUrl,
        state.status,
        state.shouldDisplayBadge,
        { onItemClick(state) },
        drawableResource,
        modifier
    )

}

@Composable
private fun AdditionalFunctionItem(
    state: OverviewState.AdditionalFunctionState,
    onItemClick: (OverviewState.AdditionalFunctionState) -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier,
) {
    // Additional functions reuse the upgrade card, so both look alike; only the state type and the
    // click payload differ.
    AvailableUpgrade(
        state.title,
        state.description,
        state.imageUrl,
        state.status,
        state.shouldDisplayBadge,
        { onItemClick(state) },
        drawableResource,
        modifier
    )
}

@Composable
internal fun AlreadyPurchasedHeader(
    title: String,
    modifier: Modifier   ) {
    // Like SectionTitle but with the smaller title style and test tags exposed as resource ids.
    TextHeading(
        modifier = modifier.semantics(mergeDescendants = false) {
            testTagsAsResourceId = true
        },
        html = title,
        style = VwdTheme.typography.vwdTitle16Bold
    )
}

@Composable
internal fun AlreadyPurchasedDisclaimer(modifier: Modifier, text: String  ) {
    // Plain text, not html, in the subdued foreground colour.
    Text(
        text = text,
        modifier = modifier,
        style = VwdTheme.typography.vwdBody14Regular,
        color = VwdTheme.semColors.foregroundSubdued,
    )
}
