package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.list.ListItemCountrySelection
import com.daldazo.ui.s20
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.design.system.TopBar
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.leadingBackIcon
import app.compose.screens6.scrollToSelectedCountry
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.koincompose.system.koinViewModel

@Preview
@Composable
fun CountrySelectionContentPreview() {
    VwdTheme {
    }
}

@Composable
fun CountrySelectionScreen(scopeName: String = "default-inapp-shop-scope") {
    ComposableKoinContext {
        // The view model and its state are handed on to the content as CountrySelectionInfoScreen
        // does for the info screen; a row tap stores the country code, back leaves the screen.
        val viewModel: CountrySelectionViewModel = koinViewModel<CountrySelectionViewModel>(qualifier = scopeName).withRegisteredLifecycle()
        val state by viewModel.states.collectAsState()
        CountrySelectionContent(
            state = state.countrySelectionState,
            resource = state.drawableResource,
            onSelect = { viewModel.onSelectedCountry(it) },
            onBack = { viewModel.onBack() },
        )
    }
}

/**
 * Stateless content. onSelect receives the country code, which is also the row key. The top bar is
 * the one the tree's merged app.charging.history.ComposeLambda kind 22 draws; the rows are as
 * app.coroutines.DispatchFunction 25 lays them out (key = code, ScreenFactoryDispatcher 1), with the
 * click (CountrySelectAction), the test tag (CountrySemanticsLambda) and the checkmark
 * (CountryItemContentLambda) of app.compose.screens6.
 */
@Composable
fun CountrySelectionContent(
    state: CountrySelectionViewModel.State.CountrySelectionState,
    resource: DrawableResource,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit = {},
    onBack: () -> Unit = {}
) {
    // Hoisted out of the LazyColumn so the LaunchedEffect below can drive scrolling on the same
    // state.
    val listState = rememberLazyListState()

    VwdScaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                title = state.title,
                modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
                leadingItem = leadingBackIcon(onBack, ObriLioSemantics.BackButton.navId),
            )
        },
        content = { padding ->
            with(state) {
                // An empty list means the countries are still loading; this version's state has
                // no error or message text.
                if (countries.isNotEmpty()) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .background(MaterialTheme.colorScheme.background),
                    ) {
                        // Keys must be unique within the LazyColumn, so two entries with the same
                        // code make Compose throw. Stable keys also keep each row's state when the
                        // list is reordered.
                        itemsIndexed(
                            countries,
                            key = { _, country ->
                                country.code
                            }
                        ) { _, country ->
                            ListItemCountrySelection(
                                modifier = Modifier.padding(horizontal = s20)
                                    .semantics {
                                        // The selected flag is set only for the chosen row; other
                                        // rows expose no selected state rather than selected =
                                        // false.
                                        if (country.isSelected) selected = true
                                        // Announced as a radio button so accessibility services
                                        // treat the rows as a single-choice group.
                                        role = Role.RadioButton
                                        testTag = ObriLioSemantics.Card.toCountrySemanticsString(country.code)
                                    },
                                countryFlag = country.countryEmoji,
                                countryName = country.country,
                                isClickable = true,
                                onClick = {
                                    onSelect(country.code)
                                },
                                trailingContent = {
                                    // Only the selected country shows the checkmark.
                                    if (country.isSelected) {
                                        Icon(
                                            painter = painterResource(resource.icons.checkmark),
                                            contentDescription = null,
                                            tint = VwdTheme.semColors.foregroundPrimary,
                                        )
                                    }
                                })
                        }
                    }
                } else {
                    FullScreenLoading()
                }
            }
        },
    )

    // Keyed on the list size rather than the list itself, so this reruns when countries first
    // arrive (0 to n) but not when only the selection changes.
    LaunchedEffect(state.countries.size) {
        listState.scrollToSelectedCountry(state)
    }
}
