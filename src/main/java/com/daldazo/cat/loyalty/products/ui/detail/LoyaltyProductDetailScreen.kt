/*
 * Renders the loyalty product detail screen. The root reads the view model's state and draws
 * content only once a product position is set. The content stacks a back-arrow app bar above
 * whatever the screen provider draws for that position. The title goes in a loop: the provider
 * reports a title through onSelect, the view model stores it, and the new state redraws the app
 * bar. Back clicks go to the view model's navigator.
 */
package com.daldazo.cat.loyalty.products.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductScreenProvider
import technology.cariad.cat.loyalty.products.vw.api.SelriRioData
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductScreenProvider
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductViewProvider

@Composable
internal fun LoyaltyProductScreenRoot(model: LoyaltyProductDetailViewModel) {
    // Collecting with lifecycle awareness pauses updates while the host lifecycle is below
    // STARTED, so background state changes don't recompose off-screen UI.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Copied to a local val so the null check below smart-casts it to Int for the content call.
    val productPosition = viewState.productPosition

    // With a null position nothing is drawn, not even the app bar, so the screen stays blank until
    // the position arrives in state.
    if (productPosition != null) {
        LoyaltyProductScreenContent(
            title = viewState.title,
            productPosition = productPosition,
            provider = model.screenProvider,
            onTitleChanged = model::onTitleChanged,
            onBackPressed = model::onBackPressed,
        )
    }
}

@Composable
private fun LoyaltyAppBar(
    title: String?,
    onBackClick: () -> Unit,
) {
    // The bar has a fixed 48dp height and the primary background. A null title gives a bar with
    // only the back icon.
    AppBarTop(
        modifier = Modifier
            .height(48.dp)
            .background(color = VwdTheme.semColors.backgroundPrimary),
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(
                iconRes = R.drawable.ic_arrow_back_24,
                onLeadingIconClick = onBackClick,
                leadingIconTag = "loyaltyBack",
            ),
        ),
        title = title,
    )
}

@Composable
private fun LoyaltyProductDetail(
    provider: LoyaltyProductScreenProvider,
    productPosition: Int,
    onTitleChanged: (String) -> Unit,
) {
    // The provider alone decides what to draw for the given position. Any String it passes to
    // onSelect becomes the app bar title through the view model.
    provider.GetByPosition(position = productPosition, onSelect = onTitleChanged)
}

@Composable
private fun LoyaltyProductScreenContent(
    title: String?,
    productPosition: Int,
    provider: LoyaltyProductScreenProvider,
    onTitleChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The app bar comes first so it stays on top, and the provider's content fills the space below
    // it.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        LoyaltyAppBar(
            title = title,
            onBackClick = onBackPressed,
        )
        LoyaltyProductDetail(
            provider = provider,
            productPosition = productPosition,
            onTitleChanged = onTitleChanged,
        )
    }
}

/**
 * Preview only, with no view model. It draws a provider carousel from sample data and the preview
 * strings, then the detail content on a full-size primary background.
 */
@Composable
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
fun LoyaltyProductScreenPreview() {
    VolkswagenLoyaltyProductViewProvider(
        selriRioData = SelriRioData(
            servicePlanProductUrl = "https://service-plans.example/the-plans",
        ),
        loyaltyProductStrings = SelriRioFeatureStringsPreview,
    ).GetLoyaltyCarousel(Modifier) {}
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = VwdTheme.semColors.backgroundPrimary),
    ) {
        // A fixed title, position 0 and no-op callbacks stand in for view model state and
        // navigation.
        LoyaltyProductScreenContent(
            title = "Service Plans",
            productPosition = 0,
            provider = VolkswagenLoyaltyProductScreenProvider(),
            onTitleChanged = {},
            onBackPressed = {},
        )
    }
}
