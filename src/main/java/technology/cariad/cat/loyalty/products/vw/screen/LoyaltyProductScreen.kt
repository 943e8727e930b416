/*
 * Shows one loyalty product in Compose and connects it to a LoyaltyProductViewModel.
 * LoyaltyProductScreen draws the scrolling content and, while viewState.isBottomSheetOpen is true,
 * a modal consent sheet. Every user action goes back to the view model as a
 * LoyaltyProductViewEvent through onEvent. The view model answers by producing a new viewState,
 * which the caller passes in, or by emitting an OpenUrl side effect. The one flag both parts share
 * is isLoadingProductURL: it disables the details button and swaps the sheet's continue button for
 * a spinner.
 */
package technology.cariad.cat.loyalty.products.vw.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import kotlinx.coroutines.flow.collectLatest
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductSideEffect
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewEvent
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.veltenor.cat.loyalty.products.vw.component.FeatureListHeading
import technology.veltenor.cat.loyalty.products.vw.component.TXT12item

/**
 * One loyalty product: its title goes to the app bar, the product's image, texts and benefits are
 * shown with the details button, the consent bottom sheet opens while the state asks for it, and
 * a URL the view model hands out is opened with the platform's URI handler.
 */
@Composable
internal fun LoyaltyProductScreen(
    screen: LoyaltyScreen,
    setAppBarTitle: (String) -> Unit,
    viewModel: LoyaltyProductViewModel,
    viewState: LoyaltyProductViewState,
) {
    // The URI handler is read here during composition, because a CompositionLocal can't be read
    // inside the effect and click lambdas that use it.
    val uriHandler = LocalUriHandler.current
    // Keyed on screen, so the title is set once per screen value, not on every recomposition.
    LaunchedEffect(screen) { setAppBarTitle(screen.loyaltyProductStrings.screenTitle) }
    // A newer side effect cancels the handling of an earlier one.
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so collection starts with the first composition, ends when this
        // screen leaves composition, and restarts only for a different view model instance.
        viewModel.sideEffectFlow.collectLatest { sideEffect ->
            when (sideEffect) {
                is LoyaltyProductSideEffect.OpenUrl -> uriHandler.openUri(sideEffect.url)
            }
        }
    }
    // The content keeps no state of its own besides its scroll position; each tap is passed
    // straight to the view model.
    LoyaltyProductContent(viewState, screen, viewModel::onEvent)
    if (viewState.isBottomSheetOpen) {
        // The sheet stays in composition until the view model clears isBottomSheetOpen, so the
        // dismiss event must lead to that state change.
        ModalBottomSheet(onDismissRequest = { viewModel.onEvent(LoyaltyProductViewEvent.OnBottomSheetDismiss) }) {
            // Links in the sheet's description are opened directly through openUrl, without a
            // round trip through the side effect flow.
            ConsentBottomSheetContent(
                state = viewState,
                onEvent = viewModel::onEvent,
                onContinue = { viewModel.onEvent(LoyaltyProductViewEvent.OnConsentContinueTapped) },
                strings = screen.loyaltyProductStrings,
                openUrl = { uriHandler.openUri(it) },
            )
        }
    }
}

/**
 * The product's image, description, benefits and legal text, and the button that asks for the
 * product's details.
 */
@Composable
internal fun LoyaltyProductContent(
    viewState: LoyaltyProductViewState,
    screen: LoyaltyScreen,
    onEvent: (LoyaltyProductViewEvent) -> Unit,
) {
    val strings = screen.loyaltyProductStrings
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content description keeps screen readers from announcing the image; FillWidth
        // scales it to the full width and lets the height follow its aspect ratio.
        Image(
            painter = painterResource(screen.imageResource),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(modifier = Modifier.padding(s20), verticalArrangement = Arrangement.spacedBy(s12)) {
            Text(text = strings.description, style = VwdTheme.typography.vwdBody16Regular, color = VwdTheme.semColors.foregroundPrimary)
            BuildFeatureListHeading(strings.bulletList)
            Text(text = strings.descriptionBenefits, style = VwdTheme.typography.vwdBody16Regular, color = VwdTheme.semColors.foregroundPrimary)
            Text(text = strings.legalInformation, style = VwdTheme.typography.vwdBody14Regular, color = VwdTheme.semColors.foregroundPrimaryVariant)
            // Disabled while the URL loads, so a second tap can't send another OnViewDetailsTapped
            // before the first request ends.
            Button(
                onClick = { onEvent(LoyaltyProductViewEvent.OnViewDetailsTapped) },
                enabled = !viewState.isLoadingProductURL,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(strings.readDetailsButton)
            }
        }
    }
}

/** The product's benefits as a plain feature list without icons. */
@Composable
internal fun BuildFeatureListHeading(items: List<String>) {
    // Each string becomes an unstyled AnnotatedString with no icon; the bottom spacer is turned
    // off because the parent Column's spacedBy already sets the gaps.
    FeatureListHeading(
        list = items.map { TXT12item(label = AnnotatedString(it), icon = null) },
        showBottomSpacer = false,
    )
}

/**
 * The consent modal: header and description (links in the description's HTML open through
 * [openUrl]), the consent question with its yes/no choice (a choice other than the current one
 * toggles the consent) and the continue button, which shows progress while the product URL loads.
 */
@Composable
fun ConsentBottomSheetContent(
    modifier: Modifier = Modifier,
    state: LoyaltyProductViewState,
    onEvent: (LoyaltyProductViewEvent) -> Unit,
    onContinue: () -> Unit,
    strings: LoyaltyProductStrings,
    openUrl: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.spacedBy(s12),
    ) {
        Text(text = strings.modalHeader, style = VwdTheme.typography.vwdTitle18Regular, color = VwdTheme.semColors.foregroundPrimary)
        // fromHtml turns the HTML into styled text, and the lambda is its link listener; only Url
        // links are handed to openUrl, and other link annotations are ignored.
        Text(
            text = AnnotatedString.fromHtml(strings.modalDescription) { link ->
                (link as? LinkAnnotation.Url)?.let { openUrl(it.url) }
            },
            style = VwdTheme.typography.vwdBody16Regular,
            color = VwdTheme.semColors.foregroundPrimary,
        )
        Text(text = strings.modalRadioDescription, style = VwdTheme.typography.vwdBody16Regular, color = VwdTheme.semColors.foregroundPrimary)
        // Tapping the option that is already selected sends nothing, so OnConsentChanged always
        // means a flip. For example, with isConsentGiven false, tapping this row sends one event
        // and tapping the negative row sends none.
        ConsentChoice(strings.modalRadioPositive, selected = state.isConsentGiven) {
            if (!state.isConsentGiven) onEvent(LoyaltyProductViewEvent.OnConsentChanged)
        }
        // Selected exactly when the positive row isn't, so exactly one of the two options is
        // always shown as selected.
        ConsentChoice(strings.modalRadioNoNegative, selected = !state.isConsentGiven) {
            if (state.isConsentGiven) onEvent(LoyaltyProductViewEvent.OnConsentChanged)
        }
        // The spinner replaces the button rather than disabling it, so continue can't be tapped
        // again while the URL loads.
        if (state.isLoadingProductURL) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
                Text(strings.modalContinue)
            }
        }
    }
}

/**
 * One radio option. The whole row is selectable and the RadioButton also calls onSelect, so a tap
 * anywhere on the row counts. selectable also gives the row selection semantics for accessibility.
 */
@Composable
private fun ConsentChoice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = label, style = VwdTheme.typography.vwdBody16Regular, color = VwdTheme.semColors.foregroundPrimary)
    }
}
