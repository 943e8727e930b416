package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.list.ListItemCountrySelection
import com.daldazo.ui.s20
import com.daldazo.ui.s08 as s8
import technology.veltenor.cat.design.system.VwdInformation
import technology.veltenor.cat.design.system.VwdLoadingIndicator
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.VwdTopAppBar
import technology.veltenor.cat.alvebex.R
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.koincompose.system.ComposableKoinContext

@Preview
@Composable
fun CountrySelectionContentPreview() {
    VwdTheme {
    }
}

@Composable
fun CountrySelectionScreen(scopeName: String = "default-inapp-shop-scope") {
    ComposableKoinContext {
    }
}

/**
 * Stateless content. onSelect receives the same country string that is used as the row key.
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
            VwdTopAppBar(
                modifier = Modifier.testTag(COUNTRY_SELECTION_TOP_APP_BAR_TAG),
                title = state.title,
                onNavigationButtonClick = onBack,
                navigationButtonIcon = { colourScheme ->
                    Icon(
                        tint = colourScheme.onSurface,
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = state.closeContentDescription
                    )
                },
                navigationButtonContentDescription = state.closeContentDescription
            )
        },
        content = { padding ->
            with(state) {
                // An empty list covers two states, still loading and failed; hasError below
                // decides which one is shown.
                if (countries.isNotEmpty()) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .background(MaterialTheme.colorScheme.background)
                            .testTag(COUNTRY_SELECTION_LIST_TEST_TAG),
                    ) {
                        // The message is a list item rather than a fixed header, so it scrolls
                        // away with the countries.
                        item {
                            Text(
                                text = message,
                                style = VwdTheme.typographyScheme.paragraph1,
                                color = MaterialTheme.colorScheme.onSurface,
                                modifier = Modifier.padding(
                                    start = s20,
                                    end = s20,
                                    top = s20,
                                ),
                             )
                        }

                        // Keys must be unique within the LazyColumn, so two entries with the same
                        // country string make Compose throw. Stable keys also keep each row's
                        // state when the list is reordered.
                        itemsIndexed(
                            countries,
                            key = { _, country ->
                                country.country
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
                                        contentDescription = country.contentDescription
                                    },
                                countryEmoji = country.countryEmoji,
                                countryString = country.country,
                                isSelected = country.isSelected,
                                isClickable = true,
                                onClick = {
                                    onSelect(country.country)
                                },
                                content = {
                                    country.drawables.forEach { drawable ->
                                        Icon(
                                            modifier = Modifier.padding(end = s8),
                                            painter = painterResource(resource.getDrawableResourceId(drawable)),
                                            contentDescription = ""
                                        )
                                    }
                                })
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Here message carries the error text. Without an error it is not shown,
                        // and only the loading indicator appears.
                        if (hasError) {
                            VwdInformation(
                                text = message,
                                modifier = Modifier.padding(bottom = s20)
                            )
                        } else {
                            VwdLoadingIndicator(
                                modifier = Modifier.padding(bottom = s20)
                            )
                        }
                    }
                }
            }
        },
    )

    // Keyed on the list size rather than the list itself, so this reruns when countries first
    // arrive (0 to n) but not when only the selection changes. Note that the message header is
    // item 0, so country i sits at list index i + 1.
    LaunchedEffect(state.countries.size) {
        scrollToSelectedCountry(listState, state)
    }
}
