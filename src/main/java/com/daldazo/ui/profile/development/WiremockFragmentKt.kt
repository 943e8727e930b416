/*
 * Builds a developer screen for viewing and switching the mock server's scenario states.
 * WiremockContent lays out a top bar with a close button, a reset button and a scrolling list with
 * one ScenarioStateSelection row per Scenario. It passes its callbacks straight down. Each row
 * keeps its own expanded flag and picked index in remembered state. Picking an entry reports the
 * scenario name and the chosen state name through onStateSelected.
 */
package com.daldazo.ui.profile.development

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.models.wiremock.Scenario
import com.daldazo.ui.VwdTheme
import com.daldazo.lorvenia.common.resources.R

/**
 * Applied to the close button with testTag so UI tests can find and click it; it is public so
 * those tests can refer to the same value.
 */
const val WIREMOCK_CLOSE_TAG = "WireMockClose"

/**
 * Holds no state of its own: every action goes to the caller's callbacks, and each scenario's
 * name, possible states and current state are handed unchanged to a ScenarioStateSelection row.
 */
@Composable
internal fun WiremockContent(
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    onStateSelected: (String, String) -> Unit,
    scenarios: List<Scenario>
) {
    VwdTheme {
        Surface(color = VwdTheme.semColors.backgroundPrimary) {
            Column(modifier = Modifier.fillMaxSize()) {

                TopAppBar(
                    title = { Text(text = "WireMock") },
                    actions = {
                        IconButton(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .testTag(WIREMOCK_CLOSE_TAG),
                            onClick = { onCloseClick() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close_24),
                                contentDescription = null,
                                tint = VwdTheme.semColors.foregroundPrimary
                            )
                        }
                    }
                )

                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onResetClick
                ) {
                    Text(text = "Reset WireMock")
                }

                // Fills the space left below the bar and the reset button, so only the scenario
                // list scrolls.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp)
                ) {
                    // Rows are identified by their position in the list, so each row's remembered
                    // dropdown state belongs to a position, not to a particular scenario.
                    items(scenarios) { item ->
                        ScenarioStateSelection(
                            title = item.name,
                            possibleStates = item.possibleStates,
                            selectedState = item.state,
                            onStateSelected = onStateSelected
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a titled card with the current state and a chevron; tapping the card opens a menu of every
 * possible state, and picking one reports it upward and closes the menu.
 */
@Composable
fun ScenarioStateSelection(
    title: String,
    possibleStates: List<String>,
    selectedState: String,
    onStateSelected: (name: String, newState: String) -> Unit
) {
    val dropdownExpanded = remember { mutableStateOf(false) }
    // Starts false and has no remember key, so after the first pick the shown state comes from
    // statePosition for as long as this row stays composed, even if selectedState changes later.
    val selectionMade = remember { mutableStateOf(false) }

    val statePosition = remember { mutableStateOf(0) }
    // Shows the state picked in the menu, otherwise the scenario's current state
    val selectedStatePosition = remember(possibleStates, selectedState) {
        // Reads selectionMade and statePosition, so a menu pick updates the shown text without
        // waiting for the caller to send a new selectedState.
        derivedStateOf {
            if (selectionMade.value) {
                statePosition.value
            } else {
                // Returns -1 when selectedState is not in the list, and the Row below then falls
                // back to the first state.
                possibleStates.indexOfFirst { it == selectedState }
            }
        }
    }

    // Used as the weight of the state text, so the text takes all the width the chevron leaves and
    // pushes the chevron to the end of the row.
    val level = 1f

    // Wraps the card and the menu together so the DropdownMenu opens anchored at the card's
    // top-left corner.
    Box(
        Modifier
            .wrapContentSize(Alignment.TopStart)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(VwdTheme.semColors.backgroundPrimary)
                .clickable {
                    // Tapping the card toggles the menu: a tap while it is open closes it.
                    dropdownExpanded.value = !dropdownExpanded.value
                }
                .padding(8.dp)
        ) {
            Text(
                text = title,
                style = VwdTheme.typography.vwdLabel16Bold,
                color = VwdTheme.semColors.disabledPrimary
            )

            Divider(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = VwdTheme.semColors.accentPrimary,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = VwdTheme.semColors.backgroundSurface,
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An index outside the list falls back to the first state.
                if (selectedStatePosition.value in possibleStates.indices) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(level),
                        text = possibleStates[selectedStatePosition.value],
                        style = VwdTheme.typography.vwdLabel14Regular,
                        color = VwdTheme.semColors.disabledPrimary
                    )
                } else {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(level),
                        text = possibleStates[0],
                        style = VwdTheme.typography.vwdLabel14Regular,
                        color = VwdTheme.semColors.disabledPrimary
                    )
                }

                // Turns 180 degrees while the menu is open, so the chevron points up when expanded
                // and down when closed.
                Icon(
                    painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_down_12),
                    contentDescription = null,
                    tint = VwdTheme.semColors.disabledPrimary,
                    modifier = Modifier
                        .rotate(if (dropdownExpanded.value) 180f else 0f)
                )
            }
        }

        DropdownMenu(
            modifier = Modifier
                .background(
                    color = VwdTheme.semColors.backgroundPrimary,
                )
                .padding(4.dp),
            expanded = dropdownExpanded.value,
            onDismissRequest = { dropdownExpanded.value = false },
        ) {

            // The loop index becomes statePosition on click. For example, with states ["Started",
            // "Step2"], tapping the second item stores 1 and calls onStateSelected(title,
            // "Step2").
            possibleStates.forEachIndexed { key, value ->
                DropdownMenuItem(
                    modifier = Modifier
                        .background(
                            color = VwdTheme.semColors.backgroundPrimary,
                        ),
                    onClick = {
                        statePosition.value = key
                        onStateSelected(title, possibleStates[statePosition.value])
                        dropdownExpanded.value = false
                        selectionMade.value = true
                    }
                ) {
                    Text(
                        text = value,
                        style = VwdTheme.typography.vwdLabel16Regular,
                        color = VwdTheme.semColors.disabledPrimary,
                    )
                }
            }
        }
    }
}
