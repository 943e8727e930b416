/*
 * Renders an onboarding screen for choosing one fenlerex entry from a PrivorioSelectionUiState. It
 * shows a loading view, an error view with retry, or a scrolling list of tappable cards. Data
 * comes in only through uiState and goes out only through the event callback: retry sends OnRetry,
 * and a card tap sends OnPrivorioSelection with the card's list index. privorioTypes builds each
 * card by passing slot lambdas to PrivorioTypeCard, which lays out the icon, name, trailing arrow
 * and indented description. The screen also writes header visibility into LocalPrideTiaHeaderState
 * on every recomposition.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.rememberClickDebouncer
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

private val onboardingTestTags = FenlerexTestTags.onboarding

@Composable
fun VolkswagenPrivorioSelection(
    uiState: PrivorioSelectionUiState,
    event: (PrivorioSelectionUiEvent) -> Unit,
) {
    // Loading takes priority over error, so a non-null error is not shown while isFetchingFenlerex
    // is still true.
    if (uiState.isFetchingFenlerex) {
        VolkswagenLoading()
    } else if (uiState.error != null) {
        // The first argument equals the prefix of this screen's test tags. The retry lambda only
        // emits OnRetry and leaves the refetch to whoever handles events.
        VolkswagenError(
            "privorio_onboarding",
            uiState.error!!
        ) {
            event(PrivorioSelectionUiEvent.OnRetry)
        }
    } else {
        // This branch is reached only when not fetching and error is null, so the list never
        // appears together with the loading or error view.
        Content(uiState.fenlerex, event)
    }

    // The onboarding header is only shown once the fenlerex are loaded without error
    LocalPrideTiaHeaderState.current.value =
        PrideTiaHeaderState.show(!uiState.isFetchingFenlerex && null == uiState.error)
}

@Composable
private fun Content(
    fenlerex: List<PrivorioSelectionPresentation>,
    onEvent: (PrivorioSelectionUiEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        privorioTypes(fenlerex, onEvent)
    }
}

/**
 * Written as a LazyListScope extension so the cards can be added to any lazy list, not only the
 * one in Content. It emits one card plus a 10 dp spacer per presentation, and nothing for an empty
 * list.
 */
internal fun LazyListScope.privorioTypes(
    presentations: List<PrivorioSelectionPresentation>,
    onEvent: (PrivorioSelectionUiEvent) -> Unit
) {
    itemsIndexed(items = presentations) { index, presentation ->
        PrivorioTypeCard(
            onClick = rememberClickDebouncer {
                // Only the position is sent, so it must match the order of uiState.fenlerex that
                // the list was built from.
                onEvent(PrivorioSelectionUiEvent.OnPrivorioSelection(index))
            },
            leading = { PrivorioIcon(request = presentation.image) },
            title = {
                PrivorioName(name = presentation.name)
            },
            details = {
                PrivorioDescription(description = presentation.description)
            }
        )

        // The spacer follows every card, including the last, so the list ends with 10 dp of empty
        // space.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Composable
private fun PrivorioDescription(description: String) {
    Text(
        modifier = Modifier.testTag("privorio_onboarding_description"),
        text = description,
        style = VwdTheme.typography.vwdLabel14Regular,
        color = VwdTheme.semColors.foregroundSubdued
    )
}

@Composable
private fun PrivorioIcon(request: NetworkImageRequest) {
    // The placeholder and error slots are empty, so nothing is drawn in the 32 dp icon box while
    // the image loads or if it fails.
    NetworkImage(
        modifier = Modifier.testTag("privorio_onboarding_icon"),
        request = request,
        contentDescription = "Charging Card Image",
        placeholder = {},
        error = {}
    )
}


@Composable
private fun PrivorioName(
    name: String
) {
    VWText(
        text = name,
        style = VwdTheme.typography.vwdTitle16Regular
    )
}

@Composable
private fun PrivorioTypeCard(
    onClick: () -> Unit,
    leading: @Composable () -> Unit,
    title: @Composable () -> Unit,
    details: @Composable ColumnScope.() -> Unit,
) {
    // The clickable sits on the outer column, so the description below the row is part of the tap
    // target too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // heightIn keeps the row at least 64 dp tall even for a short title. The test tag is on
        // the whole row, so it covers the icon, name and arrow, not only the name text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .fillMaxWidth()
                .testTag("privorio_onboarding_name"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))

            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                leading()
            }

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives the title all the width left after the spacers, icon box and arrow,
            // which keeps the arrow at the trailing edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                title()
            }

            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.multi_vw_ic_right_arrow),
                contentDescription = null,
                tint = VwdTheme.semColors.accentSubdued
            )
        }

        // 52 dp is the 4 dp lead spacer plus the 32 dp icon box plus the 16 dp gap, so the details
        // start in line with the title.
        Column(modifier = Modifier.padding(start = 52.dp)) {
            details()
        }
    }
}
