/*
 * Renders the overview page of the lifestyle module. ElliOverviewScreen resolves a scoped view
 * model, collects its state flow and hands the state and click callbacks to ElliOverviewContent.
 * ElliOverviewContent does not touch Koin, so the preview can call it with a State built by hand.
 * It chooses between a loading indicator, a full-screen error with retry, and the loaded overview.
 * The loaded overview is a scrolling column of carousel, product image, headline, compare button
 * and marketing panel, followed by a go-to-prices button.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.qualifier.named
import technology.veltenor.cat.design.R
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.design.system.ImageStage
import technology.veltenor.cat.design.system.ImageStageItem
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.design.system.resolveToString
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle

/**
 * getOrCreateScope reuses an existing scope whose id is scopeName, so every caller passing the
 * same name resolves from one shared scope. The default name is also the one LifestyleCard uses.
 */
@Composable
fun ElliOverviewScreen(
    scopeName: String = "default-lifestyle-scope",
) {
    ComposableKoinContext(
        content = {
            // The view model is resolved from the Koin scope identified by scopeName, under the
            // name createLifestyleUiModule registers it with; it loads the overview while the
            // lifecycle is started.
            val scope = getKoin().getOrCreateScope(scopeName, named(scopeName))
            val viewModel: ElliOverviewViewModel = koinViewModel<ElliOverviewViewModel>(qualifier = named(scopeName), scope = scope)
                .withRegisteredLifecycle()
            val state by viewModel.states.collectAsState()
            // This version's view model has no language switch, so that click does nothing.
            ElliOverviewContent(
                state = state,
                onCompareOptionsClick = { viewModel.onCompareModels() },
                onLanguageClick = {},
                onBackClick = { viewModel.onBack() },
                onRetry = { viewModel.onRetry() },
            )
        },
    )
}

/**
 * The preview builds the State directly, so it needs no Koin. The back, prices and retry callbacks
 * fall back to their empty defaults.
 */
@Preview
@Composable
fun ElliOverviewScreenPreview() {
    VwdTheme {
        ElliOverviewContent(
            state = ElliOverviewViewModel.State(overview = ElliOverviewViewModel.State.Overview(
                headline = "Buy the new ID. NOW",
                goToPricesButtonText = "Let's configure it",
                compareOptionsButtonText = "Compare Voltra vs.\nFurious Pete",
                productImageUrl = "https://images.example/id4-thumbnail.jpeg",
                marketingPanel = ElliOverviewViewModel.State.MarketingPanel(
                    headline = "Fuck Norvik",
                ),
                carousel = listOf(
                    ElliOverviewViewModel.State.CarouselItem(
                        description = "Just once",
                        imageUrl = "https://images.example/id4-thumbnail.jpeg",
                        title = "Take an E##",
                    ),
                ),
            )),
            onCompareOptionsClick = {},
            onLanguageClick = {},
        )
    }
}

@Composable
fun ElliOverviewContent(
    state: ElliOverviewViewModel.State,
    onLanguageClick: () -> Unit,
    onCompareOptionsClick: () -> Unit,
    onBackClick: () -> Unit = {},
    onGoToPricesClick: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // The top bar reads the title from the common State, so it shows while loading as well.
    // This version's State has no language switcher, so the language icon stays hidden.
    VwdScaffold(
        topBar = {
            ElliOverviewTopBar(
                title = state.title.resolveToString(),
                onBackClick = onBackClick,
                onLanguageClick = onLanguageClick,
                showLanguageIcon = false,
            )
        },
        content = {
            when {
                // Loading is checked first, so a state that has both isLoading and isError set
                // shows the spinner rather than the error.
                state.isLoading -> FullScreenLoading()
                // onRetry defaults to a no-op, so a caller that omits it gets an error screen
                // whose retry does nothing.
                state.isError -> FullScreenError(state.pageErrorState, onRetry)
                else -> {
                    // The prices button comes after OverviewContent's scrolling column inside the
                    // scaffold content, not inside that column. ElliOverviewScreen does not pass
                    // onGoToPricesClick, so on that screen the click falls to the empty default.
                    OverviewContent(state.overview, onCompareOptionsClick)
                    TextButton(
                        text = state.overview.goToPricesButtonText,
                        onClick = onGoToPricesClick,
                    )
                }
            }
        },
    )
}

/**
 * The back icon is always shown. The trailing language icon is built only when showLanguageIcon is
 * true.
 */
@Composable
fun ElliOverviewTopBar(
    title: String,
    onBackClick: () -> Unit,
    onLanguageClick: () -> Unit,
    showLanguageIcon: Boolean,
) {
    TopBar(
        title = title,
        leadingItem = leadingBackIcon(onBackClick),
        trailingItem = if (showLanguageIcon) {
            TrailingMenuItem.TrailingIcon(
                painter = painterResource(R.drawable.ic_gc_language),
                trailingIconTag = "",
                onTrailingIconClick = onLanguageClick,
            )
        } else {
            null
        },
    )
}

/**
 * The scroll position lives in rememberScrollState, so it survives recomposition but starts at the
 * top again once this composable leaves composition and returns.
 */
@Composable
fun OverviewContent(
    overview: ElliOverviewViewModel.State.Overview,
    onCompareOptionsClick: () -> Unit,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Each carousel entry maps one-to-one onto an ImageStageItem, and an empty carousel passes
        // an empty list. The stage's title reuses goToPricesButtonText, and its click is a no-op.
        ImageStage(
            items = overview.carousel.map {
                ImageStageItem(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    description = it.description,
                )
            },
            title = overview.goToPricesButtonText,
            onClick = {},
        )

        VerticalSpacer(s24)

        // Height is capped at 250.dp and the width-to-height ratio is 0.8. For example, on a
        // 360.dp wide screen a full-width image would be 450.dp high, so it is held at 250.dp high
        // and 200.dp wide. A null contentDescription leaves the image undescribed for
        // accessibility services.
        VwdAsyncImage(
            imageUrl = overview.productImageUrl,
            contentDescription = null,
            modifier = Modifier
                .heightIn(
                    max = 250.dp,
                )
                .aspectRatio(0.8f),
        )

        VerticalSpacer(s24)

        Text(
            text = overview.headline,
            style = VwdTheme.typography.vwdDisplay28Light,
            modifier = Modifier.padding(
                horizontal = s20,
            ),
        )

        VerticalSpacer(s24)

        TextButton(
            text = overview.compareOptionsButtonText,
            onClick = onCompareOptionsClick,
        )

        VerticalSpacer(s24)

        MarketingPanel(
            state = overview.marketingPanel,
        )
    }
}
