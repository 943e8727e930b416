/*
 * Shows the electric drive share screen: a top bar with a back icon and a title, and below it
 * either the drive share navigation graph or a loading text, depending on the view state. The view
 * model overload collects the state flow. It passes the current value, the back handler and the
 * strings to the stateless overload, which owns the nav controller and picks the content.
 */
package com.daldazo.cat.electricdriveshare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import charging.seasons.SwitchLambda
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R

import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings

/**
 * Test tag on the back icon. Because the column sets testTagsAsResourceId, UI tests can find the
 * icon by resource id.
 */
const val ELECTRIC_DRIVE_SHARE_BACK_TAG = "electricDriveShareBack"

@Composable
fun ElectricDriveShareScreen(viewModel: ElectricDriveShareViewModel) {
    // Idle is the value until the flow is collected, so the first frame shows the loading text.
    val state = viewModel.viewStateFlow.collectAsState(ElectricDriveShareViewModel.ViewState.Idle)
    ElectricDriveShareScreen(state.value, viewModel::onBackPressed, viewModel.strings)
}

@Composable
fun ElectricDriveShareScreen(
    state: ElectricDriveShareViewModel.ViewState?,
    onNavigateUp: () -> Unit,
    strings: EvleTecStrings,
) {
    // Remembered across recompositions, so the drive share back stack is kept while the state
    // stays available.
    val navHostController = rememberNavController()
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(color = VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    iconRes = R.drawable.ic_arrow_back_24,
                    onLeadingIconClick = { onNavigateUp() },
                    leadingIconTag = ELECTRIC_DRIVE_SHARE_BACK_TAG,
                ),
            ),
            title = stringResource(R.string.item_electric_driveshare),
        )
        // A null state matches neither branch, so only the top bar is shown.
        when {
            state is ElectricDriveShareViewModel.ViewState.ElectricDriveShareAvailable -> {
                NavHost(
                    navController = navHostController,
                    startDestination = "START_DRIVESHARE",
                    // The drive share graph and its START_DRIVESHARE screen, as charging/seasons/SwitchLambda builds them.
                    builder = SwitchLambda(strings, state, 29, navHostController) as NavGraphBuilder.() -> Unit,
                )
            }
            state == ElectricDriveShareViewModel.ViewState.Idle -> {
                Text(text = "Progress loading")
            }
        }
    }
}
