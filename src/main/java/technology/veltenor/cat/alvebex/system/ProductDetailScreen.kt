/*
 * Builds the product detail screen in Jetpack Compose. It collects the state flow of a
 * Koin-resolved view model and passes each value into a stateless content tree, and every user
 * gesture goes back to a view model method by reference. ProductDetailScreenContent lays out the
 * scaffold, then overlays the unavailable-product bottom sheet and the error dialog whenever the
 * state carries them. ProductDetailContent stacks the general, purchase, accordion and image
 * sections in one scrolling column, each reading its own slice of the same State. The preview
 * functions render these pieces with fixed sample data.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.Accordion
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer


import technology.veltenor.cat.design.system.AlertDialogButtonValues
import technology.veltenor.cat.design.system.ImageCarousel
import technology.veltenor.cat.design.system.VwdAlertDialog
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.alvebex.presentation.DetailState
import technology.veltenor.cat.alvebex.presentation.DetailState.PricingSection
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel.State
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.koincompose.system.koinComposeViewModel

/**
 * Displays the product detail UI for a product.
 *
 * @param obriLioScope The scoped `ObriLioScope` used by Koin
 * to resolve the dependencies for this component.
 */
@Composable
fun ProductDetailScreen(
    obriLioScope: String = "default-inapp-shop-scope",
) {
    ComposableKoinContext {
        // The view model comes from the Koin scope with this id, registered under its name.
        val viewModel: ProductDetailViewModel = koinComposeViewModel<ProductDetailViewModel>(obriLioScope).withRegisteredLifecycle()
        // collectAsState subscribes to the states flow, and each new State it emits recomposes
        // everything below with the latest value.
        val state: State by viewModel.states.collectAsState()

        // Handlers are passed as method references, so the content never touches the view model.
        // Some names differ: onGeneralAction maps to onHeadsUp, onAccordionToggle to
        // onAccordionTextLink, onPrimaryAction to onUnavailableSheetAction and onSecondaryAction
        // to onDismissBottomSheet.
        ProductDetailScreenContent(
            state = state,
            onBack = viewModel::onBack,
            onGeneralAction = viewModel::onHeadsUp,
            onOptionSelected = viewModel::onOption,
            onPurchaseClick = viewModel::onPurchase,
            onAccordionToggle = viewModel::onAccordionTextLink,
            onPrimaryAction = viewModel::onUnavailableSheetAction,
            onErrorDismiss = viewModel::onDismissError,
            onSecondaryAction = viewModel::onDismissBottomSheet,
            onAlternateAction = viewModel::onAlternateAction,
        )
    }
}

/**
 * Stateless body of the screen. Every callback defaults to a no-op, so callers such as previews
 * may pass only the state.
 */
@Composable
internal fun ProductDetailScreenContent(
    state: State,
    onBack: () -> Unit = {},
    onGeneralAction: (String) -> Unit = {},
    onOptionSelected: (String) -> Unit = {},
    onPurchaseClick: () -> Unit = {},
    onAccordionToggle: (String) -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onAlternateAction: () -> Unit = {},
) {
    VwdScaffold(
        topBar = {
            BackButtonAppBar(
                onBackPress = onBack,
            )
        },
        content = {
            LaunchedEffect(Unit) {
                // With the Unit key this runs once when the scaffold content enters composition,
                // not on every recomposition. It runs again only if the content leaves and
                // re-enters composition.
                onAlternateAction()
            }
            ProductDetailContent(
                state = state,
                onGeneralAction = onGeneralAction,
                onOptionSelected = onOptionSelected,
                onPurchaseClick = onPurchaseClick,
                onAccordionToggle = onAccordionToggle,
            )
        },
    )

    // The sheet and dialog are emitted after the scaffold so they draw above it. None adds
    // nothing. The unavailable-product case maps its title, message and two button texts onto
    // ProductDetailPartner, with the action going to onPrimaryAction and the dismissal to
    // onSecondaryAction.
    when (val bottomSheetContent = state.bottomSheet) {
        is State.BottomSheet.None -> Unit

        is State.BottomSheet.UnavailableProductContent -> {
            ProductDetailPartner(
                headline = bottomSheetContent.title,
                text = bottomSheetContent.message,
                actionText = bottomSheetContent.primaryActionText,
                cancelText = bottomSheetContent.secondaryActionText,
                onAction = onPrimaryAction,
                onDismiss = onSecondaryAction,
            )
        }
    }

    // The dialog exists only while errorAlert is non-null. Both dismissing outside it and its
    // single button call onErrorDismiss, so it goes away only once the view model emits a state
    // whose errorAlert is null.
    state.errorAlert?.let { errorAlert ->
        VwdAlertDialog(
            message = errorAlert.message,
            onDismiss = onErrorDismiss,
            primaryButton = AlertDialogButtonValues(
                text = errorAlert.cancelButtonText,
                onClick = onErrorDismiss,
            ),
            title = errorAlert.title,
        )
    }
}

@Composable
internal fun ProductDetailContent(
    state: State,
    onGeneralAction: (String) -> Unit,
    onOptionSelected: (String) -> Unit,
    onPurchaseClick: () -> Unit,
    onAccordionToggle: (String) -> Unit,
) {
    // rememberScrollState keeps the scroll offset across recompositions. The empty semantics block
    // adds a node with no properties.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // drawableResource comes from State itself, while the general section and status come from
        // detailState. A heads-up click forwards its string argument to onGeneralAction.
        ProductDetailGeneralLayout(
            drawableResource = state.drawableResource,
            state = state.detailState.generalSection,
            status = state.detailState.status,
            onHeadsUpClick = onGeneralAction,
        )

        // selectedOptionIndex() is evaluated again on each recomposition. The s20 padding here
        // applies to the whole section, and the button adds its own s20, so the button sits 2 ×
        // s20 from the screen edge.
        ProductDetailPurchaseSection(
            pricingSection = state.detailState.pricingSection,
            selectedIndex = state.selectedOptionIndex(),
            isPurchaseLoading = state.isPurchaseButtonInLoading,
            onOptionSelected = onOptionSelected,
            onPurchaseClick = onPurchaseClick,
            modifier = Modifier.padding(horizontal = s20),
        )

        ProductDetailAccordionSection(
            section = state.detailState.accordionSection,
            onToggle = onAccordionToggle,
        )

        ImageCarousel(
            images = state.detailState.additionalImages,
            contentPadding = PaddingValues(horizontal = s20),
        )

        // Trailing space keeps the last section from ending flush with the bottom of the scroll
        // area.
        VerticalSpacer(height = s24)
    }
}

/**
 * Shows up to three independent optional parts, and each is preceded by its own spacer, so a
 * hidden part leaves no gap. For example, with pricing hidden, the button visible and a VAT text
 * present, the column is s24, then the button, then s16, then the text.
 */
@Composable
internal fun ProductDetailPurchaseSection(
    pricingSection: PricingSection,
    selectedIndex: Int,
    isPurchaseLoading: Boolean,
    onOptionSelected: (String) -> Unit,
    onPurchaseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (pricingSection.isPricingSectionVisible) {
            VerticalSpacer(height = s24)
            PricingOptionsSection(
                options = pricingSection.pricingOptions,
                selectedIndex = selectedIndex,
                onSelect = onOptionSelected,
            )
        }

        if (pricingSection.isActionButtonVisible) {
            VerticalSpacer(height = s24)
            ButtonPrimary(
                text = pricingSection.actionButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s20)
                    .semantics { },
                loading = isPurchaseLoading,
                onClick = onPurchaseClick,
            )
        }

        // A null vatText skips both the spacer and the text.
        pricingSection.vatText?.let { vatText ->
            VerticalSpacer(height = s16)
            Text(
                text = vatText,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdBody14Regular,
                modifier = Modifier.semantics { },
            )
        }
    }
}

@Composable
@Preview
internal fun ProductDetailBottomSheetLoadingPreview() {
    VwdTheme {
        ProductDetailPartnerContentLoading()
    }
}

@Composable
@Preview
internal fun ProductDetailBottomSheetPreview() {
    VwdTheme {
        ProductDetailPartnerContent(
            bottomSheetTitle = "Coming Soon",
            bottomSheetMessage = "We’re still working on bringing this feature to life. Please check with the service provider for the latest information.",
            primaryActionText = "Yes, change provider",
            secondaryActionText = "Cancel",
            onPrimaryAction = { },
            onSecondaryAction = { },
        )
    }
}

/**
 * Calls ProductDetailContent directly, which leaves out the scaffold, the bottom sheet, the error
 * dialog and the LaunchedEffect, so no alternate action fires in preview.
 */
@Composable
@Preview
internal fun ProductDetailPreview() {
    VwdTheme {
        ProductDetailContent(
            state = State(
                isLoading = false,
                detailState = getDetailStatePricingSectionMultiplePreviewData(),
                drawableResource = DefaultDrawableResource(),
            ),
            onOptionSelected = {},
            onGeneralAction = {},
            onPurchaseClick = {},
            onAccordionToggle = {},
        )
    }
}

/**
 * Renders only the purchase section, fed by the pricing section of the accordion sample data, with
 * option index 1 selected.
 */
@Composable
@Preview
internal fun ProductDetailAccordionPreview() {
    VwdTheme {
        ProductDetailPurchaseSection(
            pricingSection = getDetailStateAccordionSectionPreviewData().pricingSection,
            selectedIndex = 1,
            isPurchaseLoading = false,
            onOptionSelected = {},
            onPurchaseClick = {},
        )
    }
}

/**
 * Draws a hardcoded product name and description in a column; no image composable is called here.
 */
@Composable
@Preview
internal fun ProductDetailAdditionalImagesPreview() {
    VwdTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProductName(text = "Digital Radio")
            VerticalSpacer(height = s16)
            Text(
                text = "Tap into over 50 digital radio stations in high sound quality.",
                color = VwdTheme.semColors.foregroundPrimary,
                style = VwdTheme.typography.vwdBody16Regular,
                modifier = Modifier.semantics { },
            )
            VerticalSpacer(height = s24)
        }
    }
}

/**
 * The sample data function is called once for each slice: general section, status and pricing
 * section. The purchase section again uses selected index 1.
 */
@Composable
@Preview
internal fun ProductDetailSinglePreview() {
    VwdTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProductDetailGeneralLayout(
                drawableResource = DefaultDrawableResource(),
                state = getDetailStatePricingSectionSinglePreviewData().generalSection,
                status = getDetailStatePricingSectionSinglePreviewData().status
            )
            ProductDetailPurchaseSection(
                pricingSection = getDetailStatePricingSectionSinglePreviewData().pricingSection,
                selectedIndex = 1,
                isPurchaseLoading = false,
                onOptionSelected = {},
                onPurchaseClick = {},
            )
        }
    }
}

/**
 * Same layout as the single preview, with every slice taken from the with-VAT sample data.
 */
@Composable
@Preview
internal fun ProductDetailSingleVatIncludedPreview() {
    VwdTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProductDetailGeneralLayout(
                drawableResource = DefaultDrawableResource(),
                state = getDetailStatePricingSectionSingleWithVatPreviewData().generalSection,
                status = getDetailStatePricingSectionSingleWithVatPreviewData().status
            )
            ProductDetailPurchaseSection(
                pricingSection = getDetailStatePricingSectionSingleWithVatPreviewData().pricingSection,
                selectedIndex = 1,
                isPurchaseLoading = false,
                onOptionSelected = {},
                onPurchaseClick = {},
            )
        }
    }
}

/**
 * Draws one Accordion per item, all sharing the section's show-more and show-less texts. Expansion
 * is tracked by the remembered expandedIndex, which holds its value across recompositions but,
 * being plain remember, not across a configuration change.
 */
@Composable
fun ProductDetailAccordionSection(
    section: DetailState.AccordionSection,
    onToggle: (String) -> Unit,
) {
    // Index of the currently expanded item, -1 when none is expanded
    var expandedIndex by remember { mutableIntStateOf(-1) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading spacer appears only when there are items, so an empty section takes up no
        // height.
        if (section.items.isNotEmpty()) {
            VerticalSpacer(height = s24)
        }
        // Clicking an item sets expandedIndex to that item's index, and the next recomposition
        // passes initiallyExpanded as true for that index only. For example, a click on item 2
        // gives item 2 true and all others false. The index stays -1 only until the first click.
        section.items.forEachIndexed { index, item ->
            Accordion(
                headline = item.headline,
                contentText = item.content,
                showMoreText = section.showMoreText,
                showLessText = section.showLessText,
                icon = painterResource(item.icon),
                contentPadding = PaddingValues(horizontal = s20),
                initiallyExpanded = index == expandedIndex,
                onClick = {
                    expandedIndex = index
                },
            )
        }
    }
}
