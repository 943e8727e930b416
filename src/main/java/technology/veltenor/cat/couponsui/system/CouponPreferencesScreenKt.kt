/*
 * Renders the coupon preferences screen in Compose: a scaffold with a top bar and a snackbar host,
 * a body that crossfades between the preferences list and a frequency picker, and an error dialog.
 * CouponPreferencesScreen gets the view model from Koin, collects its State and sends every UI
 * callback back to a view model method. The private composables only read that State and raise
 * callbacks, so all changes go through the view model. The isFrequenciesVisible flag chooses the
 * body and turns on a back handler. Both previews drive the same content with a hand-built State
 * and no-op callbacks.
 */
@file:JvmName("CouponPreferencesScreenKt")

package technology.veltenor.cat.couponsui.system

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.utils.VerticalSpacer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import technology.veltenor.cat.couponsui.presentation.CouponFrequenciesState
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesStrings
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.design.system.AlertDialogButtonValues
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.VwdAlertDialog
import technology.veltenor.cat.design.system.VwdChipLShop
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.leadingBackIcon
import technology.veltenor.cat.design.system.leadingText
import technology.veltenor.cat.design.system.trailingText
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle

/**
 * Preview of the frequency picker: setting isFrequenciesVisible to true makes the Crossfade show
 * FrequenciesContent, and every callback keeps its no-op default.
 */
@Preview
@Composable
fun CouponFrequenciesScreenPreview() {
    VwdTheme {
        CouponPreferencesScreenContent(
            state = CouponPreferencesViewModel.State(
                strings = mockCouponStrings(),
                isFrequenciesVisible = true,
                drawableResource = DefaultDrawableResource(),
            ),
        )
    }
}

/**
 * The same scope string serves as the Koin qualifier and as the definition parameter. The category
 * and frequency lambdas pass only the ids to the view model. Both the top-bar back action and the
 * system back while the picker is open call onBack, so they share one handler.
 */
@Composable
fun CouponPreferencesScreen(scope: String) {
    ComposableKoinContext {
        // The scope string is handed to the view model's Koin definition as its parameter.
        // Its lifecycle registered, the view model loads the stored coupons config and the preferences.
        val viewModel: CouponPreferencesViewModel = koinViewModel<CouponPreferencesViewModel>(named(scope), parameters = { parametersOf(scope) }).withRegisteredLifecycle()
        // Delegated through collectAsState, so each State the view model emits recomposes the
        // whole content tree below.
        val state by viewModel.states.collectAsState()
        CouponPreferencesScreenContent(
            state = state,
            onBackClick = viewModel::onBack,
            onCancelClick = viewModel::onCancel,
            onSaveClick = viewModel::onSave,
            onErrorDismiss = viewModel::onDismissError,
            onFrequenciesBack = viewModel::onBack,
            onCategoryCheckedChange = { category, checked -> viewModel.onCheckChanged(category.id, checked) },
            onFrequencySectionClick = viewModel::onShowFrequencies,
            onFrequencySelected = { frequency -> viewModel.onFrequencySelected(frequency.id) },
        )
    }
}

/**
 * Preview of the preferences list. isFrequenciesVisible keeps whatever default State gives it.
 */
@Preview
@Composable
fun CouponPreferencesScreenPreview() {
    VwdTheme {
        CouponPreferencesScreenContent(
            state = CouponPreferencesViewModel.State(
                strings = mockCouponStrings(),
                drawableResource = DefaultDrawableResource(),
            ),
        )
    }
}

/**
 * Both scroll states come from the caller, where they are remembered above the Crossfade.
 * Switching between the picker and the list therefore keeps each one's scroll position instead of
 * resetting it.
 */
@Composable
private fun CouponPreferencesContent(
    state: CouponPreferencesViewModel.State,
    onCategoryCheckedChange: (CouponPreferencesState.CategoryState, Boolean) -> Unit,
    onFrequencySectionClick: () -> Unit,
    onFrequencySelected: (CouponFrequenciesState.Frequency) -> Unit,
    frequenciesScrollState: ScrollState,
    preferencesScrollState: ScrollState,
) {
    // Keyed on the boolean alone, so a fade runs only when the flag flips. While the fade runs,
    // the outgoing and incoming branches can both be composed.
    Crossfade(targetState = state.isFrequenciesVisible) { frequenciesVisible ->
        if (frequenciesVisible) {
            FrequenciesContent(
                state = state.frequenciesState,
                modifier = Modifier.verticalScroll(frequenciesScrollState),
                onFrequencyClick = onFrequencySelected,
            )
        } else {
            PreferencesContent(
                state = state,
                onCategoryCheckedChange = onCategoryCheckedChange,
                modifier = Modifier.verticalScroll(preferencesScrollState),
                onFrequencySectionClick = onFrequencySectionClick,
            )
        }
    }
}

/**
 * Preview-only strings, passed by position to CouponPreferencesStrings.
 */
private fun mockCouponStrings(): CouponPreferencesStrings =
    CouponPreferencesStrings("Your preferences", "Frequency", "Cancel", "Save")

/**
 * Every callback defaults to a no-op, so the previews can call this with just a State.
 */
@Composable
private fun CouponPreferencesScreenContent(
    state: CouponPreferencesViewModel.State,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onBackClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    onFrequenciesBack: () -> Unit = {},
    onCategoryCheckedChange: (CouponPreferencesState.CategoryState, Boolean) -> Unit = { _, _ -> },
    onFrequencySectionClick: () -> Unit = {},
    onFrequencySelected: (CouponFrequenciesState.Frequency) -> Unit = {},
) {
    // The content lambda ignores the scaffold's padding values. The BackHandler is enabled only
    // while the picker is visible, so system back then calls onFrequenciesBack. In any other
    // state, back goes to handlers further up.
    VwdScaffold(
        topBar = {
            PreferencesTopBar(state, onBackClick, onCancelClick, onSaveClick)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { _ ->
            BackHandler(enabled = state.isFrequenciesVisible, onBack = onFrequenciesBack)
            CouponPreferencesContent(
                state = state,
                onCategoryCheckedChange = onCategoryCheckedChange,
                onFrequencySectionClick = onFrequencySectionClick,
                onFrequencySelected = onFrequencySelected,
                frequenciesScrollState = rememberScrollState(),
                preferencesScrollState = rememberScrollState(),
            )
        },
    )
    // The dialog sits outside the scaffold and stays composed for as long as errorAlertVisible is
    // true. Both the outside dismissal and its single button call onErrorDismiss.
    if (state.errorAlertVisible) {
        VwdAlertDialog(
            title = state.strings.updateErrorTitle,
            message = state.strings.updateErrorMessage,
            onDismiss = onErrorDismiss,
            primaryButton = AlertDialogButtonValues(state.strings.updateErrorActionLabel, onErrorDismiss),
        )
    }
}

@Composable
private fun FrequenciesContent(
    state: CouponFrequenciesState,
    modifier: Modifier,
    onFrequencyClick: (CouponFrequenciesState.Frequency) -> Unit,
) {
    // Fixed s12 gaps between chips, inside s12 vertical and s20 horizontal padding.
    Column(
        modifier = modifier.padding(vertical = s12, horizontal = s20),
        verticalArrangement = Arrangement.spacedBy(s12),
    ) {
        // A chip is marked selected when its id equals selectedFrequencyId. For example, with ids
        // a, b, c and b selected, only the second chip is marked. If no id matches, no chip is
        // selected. An empty list shows only the trailing spacer.
        for (frequency in state.frequencies) {
            VwdChipLShop(
                title = frequency.title,
                subtitle = frequency.description,
                selected = frequency.id == state.selectedFrequencyId,
                onClick = { onFrequencyClick(frequency) },
            )
        }
        // Leaves room after the last chip at the bottom of the scrolled column.
        VerticalSpacer(s24)
    }
}

/**
 * Stacks the categories section above the frequency section inside the scrolling column. Titles,
 * categories and frequency data come from preferencesState, while the icon resource comes from the
 * top-level State.
 */
@Composable
private fun PreferencesContent(
    state: CouponPreferencesViewModel.State,
    onCategoryCheckedChange: (CouponPreferencesState.CategoryState, Boolean) -> Unit,
    modifier: Modifier,
    onFrequencySectionClick: () -> Unit,
) {
    Column(modifier = modifier) {
        RecommendationCategoriesSection(
            title = state.preferencesState.categoriesTitle,
            categories = state.preferencesState.categories,
            onCategoryCheckedChange = onCategoryCheckedChange,
        )
        RecommendationFrequencySection(
            title = state.preferencesState.frequencyTitle,
            frequencyState = state.preferencesState.frequencySection,
            drawableResource = state.drawableResource,
            onClick = onFrequencySectionClick,
        )
        VerticalSpacer(s24)
    }
}

/**
 * Maps State's top-bar descriptors onto design-system menu items. Labels come from state.strings,
 * and actions come from the callbacks passed in.
 */
@Composable
private fun PreferencesTopBar(
    state: CouponPreferencesViewModel.State,
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    val title = state.getTopAppBarTitle()
    // A Back descriptor gives a back icon and a Cancel descriptor gives a text item with the
    // cancel label. Any other value also falls back to the back icon, so the bar always has a
    // leading item.
    val leadingItem: LeadingMenuItem = when (state.getTopAppBarLeadingItem()) {
        is CouponPreferencesViewModel.State.TopBarLeadingItem.Back -> leadingBackIcon(onBackClick)
        is CouponPreferencesViewModel.State.TopBarLeadingItem.Cancel ->
            leadingText(state.strings.cancelActionLabel, onCancelClick)
        else -> leadingBackIcon(onBackClick)
    }
    // A trailing item exists only for the Save descriptor. In every other case it is null, and
    // TopBar shows nothing on the right.
    val trailingItem: TrailingMenuItem.TrailingText? =
        if (state.getTopAppBarTrailingItem() is CouponPreferencesViewModel.State.TopBarTrailingItem.Save) {
            trailingText(state.strings.saveActionLabel, onSaveClick)
        } else {
            null
        }
    // Arguments are positional: title, background modifier, leading item, trailing item.
    TopBar(
        title,
        Modifier.background(VwdTheme.semColors.backgroundPrimary),
        leadingItem,
        trailingItem,
    )
}

/**
 * Lists the categories as checkbox rows under a bold title, using s20 horizontal padding to line
 * up with the frequency section.
 */
@Composable
private fun RecommendationCategoriesSection(
    title: String,
    categories: List<CouponPreferencesState.CategoryState>,
    onCategoryCheckedChange: (CouponPreferencesState.CategoryState, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A top padding of 26dp sets this title apart from the top bar. The frequency title uses
        // s24 instead.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 26.dp, bottom = s12)
                .padding(horizontal = s20),
            style = VwdTheme.typography.vwdTitle18Bold,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
        // Checkbox and row both report through onCategoryCheckedChange. The checkbox passes its
        // new value, and the row passes the inverse of the current isEnabled, so both give the
        // same result. The last row has no divider, and an empty list shows only the title.
        categories.forEachIndexed { index, category ->
            ListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s20),
                hasDivider = index != categories.lastIndex,
                leading = {
                    Checkbox(
                        checked = category.isEnabled,
                        onCheckedChange = { checked -> onCategoryCheckedChange(category, checked) },
                    )
                },
                mainContent = {
                    Text(text = category.title)
                },
                onClick = { onCategoryCheckedChange(category, !category.isEnabled) },
                trailing = {
                    Text(text = category.description.orEmpty())
                },
            )
        }
    }
}

/**
 * A tappable row showing the icon and frequencyText on the left and the selected frequency title
 * on the right. From CouponPreferencesScreen, tapping the row calls onShowFrequencies to open the
 * picker.
 */
@Composable
private fun RecommendationFrequencySection(
    title: String,
    frequencyState: CouponPreferencesState.FrequencyState,
    drawableResource: DrawableResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier
                .padding(top = s24, bottom = 10.dp)
                .padding(horizontal = s20),
            style = VwdTheme.typography.vwdTitle18Bold,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
        // mainContent is left empty, so the visible content sits only in the leading and trailing
        // slots. The icon has no content description, which leaves the adjacent text for
        // accessibility services.
        ListItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = s20),
            leading = {
                Image(painter = painterResource(id = drawableResource.icons.offers24), contentDescription = null)
                Text(text = frequencyState.frequencyText)
            },
            onClick = onClick,
            trailing = {
                Text(text = frequencyState.selectedFrequencyTitle)
            },
            mainContent = {},
        )
        // A null description adds nothing below the row, while any non-null text is shown in the
        // subdued body style.
        frequencyState.description?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = s20),
                style = VwdTheme.typography.vwdBody14Regular,
                color = VwdTheme.semColors.foregroundSubdued,
            )
        }
    }
}
