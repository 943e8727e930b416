/*
 * Draws the login entry screen: a cropped background image fills the whole screen, with a welcome
 * heading, a login and register button column, and a gear button on top of it. LoginFragmentScreen
 * reads the view model's visibility flag and passes its three handlers as method references to a
 * stateless content composable, so the layout holds no state of its own. The inner box is padded
 * by the status and navigation bar insets, so text and buttons stay clear of the system bars while
 * the image still runs edge to edge behind them.
 */
package com.daldazo.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily

@Composable
fun LoginFragmentScreen(viewModel: LoginViewModel) {
    // The flag arrives as a plain Boolean, so the content only ever sees the value read here
    // during this composition.
    LoginFragmentContent(
        visible = viewModel.environmentButtonVisible,
        onLoginClick = viewModel::onLoginPressed,
        onRegisterClick = viewModel::onRegisterPressed,
        onEnvironmentClick = viewModel::onEnvironmentButtonPressed
    )
}

@Composable
private fun LoginFragmentContent(
    visible: Boolean,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onEnvironmentClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so it sits beneath everything else; it gets no inset padding, so it covers
        // the system bar areas too, and Crop scales it to fill the screen and cuts off whatever
        // overflows.
        Image(
            painter = painterResource(com.daldazo.ui.entrypoint.R.drawable.img_login),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The two insets are summed: the status bar gives the top padding and the navigation bar
        // gives the bottom, so children that align to the top or bottom are placed inside the
        // bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    WindowInsets.statusBars.add(WindowInsets.navigationBars).asPaddingValues()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 68dp are added below the status bar inset, not measured from the screen edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 68.dp)
                    .padding(horizontal = 40.dp),
                text = stringResource(R.string.common_welcome_text),
                color = VwdTheme.semColors.foregroundSecondary,
                style = VwdTheme.typography.vwdDisplay36Light,
                fontFamily = vwdHeadFamily
            )
            LoginButtons(
                onLoginClick = onLoginClick,
                onRegisterClick = onRegisterClick
            )
            // Composed after the login buttons, so where the gear button overlaps the full-width
            // column it is drawn on top and receives the touches.
            EnvironmentButton(
                visible = visible,
                onClick = onEnvironmentClick
            )
        }
    }
}

/**
 * The BoxScope receiver is what allows align to pin the button to the bottom-end corner of the
 * padded box.
 */
@Composable
private fun BoxScope.EnvironmentButton(
    visible: Boolean,
    onClick: () -> Unit,
) {
    // When false, nothing is composed, so the button takes no space and cannot be clicked.
    if (visible) {
        FloatingActionButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 12.dp,
                    bottom = 12.dp
                ),
            onClick = onClick,
            containerColor = VwdTheme.semColors.backgroundPrimary,
        ) {
           Icon(
               modifier = Modifier.graphicsLayer {
                   // Rotates only the drawn icon by a quarter turn; its layout bounds and touch
                   // area stay the same.
                   rotationZ = 90f
               },
               painter = painterResource(R.drawable.ic_gear_24),
               contentDescription = null
           )
        }
    }
}

@Composable
private fun BoxScope.LoginButtons(
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit
) {
    // The 32dp bottom padding is added on top of the navigation bar inset, and 40dp keeps the
    // buttons in line with the heading's horizontal margins.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(bottom = 32.dp),
    ) {
        ButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            fullWidth = true,
            text = stringResource(id = R.string.common_button_login),
            onClick = onLoginClick
        )
        // The 16dp top padding is the gap between the two buttons.
        TertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.common_button_register),
            onClick = onRegisterClick
        )
    }
}
