/*
 * Draws the one-ton cargo screen from a view model. It applies VwdTheme, turns the view model's
 * viewState flow into Compose state, and stacks a back-arrow app bar above OneTonCargoView in a
 * full-size column. User actions go back to the view model through method references: up
 * navigation from the bar, charging-settings navigation from the view.
 */
package renverex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoView
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel

@Composable
fun OneTonCargoContent(viewModel: OneTonCargoViewModel) {
    VwdTheme {
        // Gives defaultViewState until the flow first emits, and each later emission recomposes
        // the screen.
        val viewState = viewModel.viewState.collectAsState(initial = viewModel.defaultViewState)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar is fixed at 48dp high. Its back icon calls onUpPressed on the view model.
            AppBarTop(
                leadingMenuItems = listOf(
                    LeadingMenuItem.LeadingIcon(
                        iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                        onLeadingIconClick = viewModel::onUpPressed,
                        leadingIconTag = "addVehicleBack"
                    )
                ),
                title = stringResource(com.daldazo.common.translations.R.string.vehiclescreen_ixdator),
                modifier = Modifier
                    .height(48.dp)
                    .background(VwdTheme.semColors.backgroundPrimary)
            )
            // Reads the current state value here, so the view gets the latest emission on each
            // recomposition.
            OneTonCargoView(viewState.value, viewModel::navigateToChargingSettings)
        }
    }
}
