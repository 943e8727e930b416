/*
 * Shows a screen that names the currently selected country, lets the user tap it to choose
 * another, and confirms or cancels the change. CountrySelectionInfoScreen resolves a
 * CountrySelectionInfoViewModel through Koin, collects its state and hands the info state, the
 * country icon and three ViewModel callbacks to the stateless CountrySelectionInfoContent. That
 * content lays out MainInfoSection, which holds the headline, SelectedCountryCard and a scrolling
 * description, with BottomButtonGroup drawn over it at the bottom of the scaffold. All state flows
 * down as parameters, and user actions flow back up only through the lambdas.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.s96
import com.daldazo.ui.utils.VerticalSpacer
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.koincompose.system.koinViewModel
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.leadingBackIcon

@Composable
fun CountrySelectionInfoScreen(koinScopeName: String = "default-inapp-shop-scope") {
    ComposableKoinContext {
        val viewModel: CountrySelectionInfoViewModel = koinViewModel<CountrySelectionInfoViewModel>(qualifier = koinScopeName).withRegisteredLifecycle()
        // The card tap opens the country selection; the primary button confirms the selected
        // country.
        val state by viewModel.states.collectAsState()
        // The info state drives the texts and the button state, while the icon comes from a
        // separate field of the outer state, drawableResource.
        state.countrySelectionInfoState.let { infoState ->
            CountrySelectionInfoContent(
                state = infoState,
                countryIcon = state.drawableResource,
                onCountryCardClick = { viewModel.onSelectedCountry() },
                onNavigateToNextScreen = { viewModel.onChangeSettings() },
                onBackClicked = { viewModel.onBack() },
            )
        }
    }
}

@Composable
@Preview
fun CountrySelectionInfoContentPreview() {
    // With isChanged false the primary button renders disabled. No callbacks are passed, so every
    // click falls back to the empty default lambdas.
    VwdTheme {
        CountrySelectionInfoContent(
            state =
            CountrySelectionInfoViewModel.State.CountrySelectionInfoState(
                headline = "In App Shop - UPDATE",
                description = "Anyone can have a donut. It takes a special kind of person to want a chocolate one too.  ",
                country = "Germany",
                cancelText = "Cancel",
                changeSettingsText = "Change Settings",
                isChanged = false,
            ),
            countryIcon = DefaultDrawableResource(),
        )
    }
}

/**
 * Same preview data as the disabled case, except isChanged is true, so the primary button is
 * enabled.
 */
@Composable
@Preview
fun CountrySelectionInfoContentEnabledPreview() {
    VwdTheme {
        CountrySelectionInfoContent(
            state =
            CountrySelectionInfoViewModel.State.CountrySelectionInfoState(
                headline = "In App Shop - UPDATE",
                description = "Anyone can have a donut. It takes a special kind of person to want a chocolate one too.  ",
                country = "Germany",
                cancelText = "Cancel",
                changeSettingsText = "Change Settings",
                isChanged = true,
            ),
            countryIcon = DefaultDrawableResource(),
        )
    }
}

@Suppress("LongParameterList")
@Composable
internal fun CountrySelectionInfoContent(
    state: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
    countryIcon: DrawableResource,
    modifier: Modifier = Modifier,
    onCountryCardClick: () -> Unit = {},
    onNavigateToNextScreen: () -> Unit = {},
    onBackClicked: () -> Unit = {},
) {
    // The top bar's back icon and the Cancel button both call onBackClicked, so both leave the
    // screen the same way.
    VwdScaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                title = state.title,
                leadingItem = leadingBackIcon(onClick = onBackClicked),
            )
        },
        content = { contentPadding ->
            Box(
                modifier = Modifier.padding(paddingValues = contentPadding),
            ) {
                // The s96 bottom padding gives the scrolled description extra space at its end, so
                // its last lines can scroll up past the button group that overlays this box.
                MainInfoSection(
                    state = state,
                    countryIcon = countryIcon,
                    scrollViewBottomPadding = s96,
                    onCountryCardClick = onCountryCardClick,
                )
            }
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues = contentPadding)
                    .wrapContentHeight(align = Alignment.Bottom),
            ) {
                BottomButtonGroup(
                    state = state,
                    onNavigateToNextScreen = onNavigateToNextScreen,
                    onBackClicked = onBackClicked,
                )
            }
        },
    )
}

@Composable
internal fun BottomButtonGroup(
    state: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
    onNavigateToNextScreen: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(height = s16)
        // The button is enabled only while state.isChanged is true, so an unchanged selection
        // cannot be confirmed.
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth().semantics { testTag = ObriLioSemantics.ChangeSettingsButton.countrySelectionId },
            text = state.changeSettingsText,
            onClick = onNavigateToNextScreen,
            enabled = state.isChanged,
        )
        VerticalSpacer(height = s16)
        TertiaryButton(
            modifier = Modifier.semantics { testTag = ObriLioSemantics.CancelButton.countrySelectionId },
            text = state.cancelText,
            onClick = onBackClicked,
        )
        // The larger trailing s32 spacer keeps the Cancel button further from the bottom edge than
        // the s16 gaps between the buttons.
        VerticalSpacer(height = s32)
    }
}

@Composable
internal fun MainInfoSection(
    state: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
    countryIcon: DrawableResource,
    scrollViewBottomPadding: Dp,
    onCountryCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scroll state is remembered across recompositions, so the description keeps its
        // scroll position when the state updates.
        val verticalScrollState = rememberScrollState()
        Text(
            modifier = Modifier.semantics { testTag = "m:CountrySelectionInfoScreen:Headline" },
            text = state.headline,
            style = VwdTheme.typography.vwdHead24Light,
        )
        VerticalSpacer(height = s16)

        // Selected Country Element
        SelectedCountryCard(state = state, countryIcon = countryIcon, onCountryCardClick = onCountryCardClick)
        VerticalSpacer(height = s16)
        // Only the description scrolls, while the headline and the country card above it stay
        // fixed. Because verticalScroll comes before padding, the bottom padding sits inside the
        // scrolled content and adds space after the text rather than shrinking the visible
        // viewport.
        Text(
            modifier =
            Modifier
                .verticalScroll(state = verticalScrollState)
                .padding(bottom = scrollViewBottomPadding)
                .semantics {
                    testTag = "m:CountrySelectionInfoScreen:MainInfo"
                },
            text = state.description,
        )
    }
}

@Composable
internal fun SelectedCountryCard(
    state: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
    countryIcon: DrawableResource,
    onCountryCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = Modifier.fillMaxWidth().semantics { testTag = ObriLioSemantics.Card.countrySelectionId },
    ) {
        // The click handler is on the Row, not the Card. The Row has no width modifier, so it
        // takes the width of the country text, and only that area responds to taps, not the
        // full-width card.
        Row(
            modifier = Modifier.clickable(onClick = onCountryCardClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier,
                text = state.country,
            )
        }
    }
}
