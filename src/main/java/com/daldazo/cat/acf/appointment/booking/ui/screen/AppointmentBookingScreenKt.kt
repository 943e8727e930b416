/*
 * Builds the booking screen's Compose UI. The root collects the view model's state with lifecycle
 * awareness and draws only while that state is valid, passing the view model's handlers down as
 * callbacks. The screen stacks a 48dp top bar over a NavHost whose routes come from
 * appNavigationRoutes. Both share one NavHostController, so the back icon acts on the same back
 * stack that the content navigates. Title changes and feature steps go up to the view model
 * through the callbacks, and the bar's title comes back down through the state.
 */
@file:JvmName("AppointmentBookingScreenKt")

package com.daldazo.cat.acf.appointment.booking.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.lorvenia.common.resources.R
import technology.veltenor.appointmentbooking.base.api.AppointmentStep

@Composable
fun AppointmentBookingScreenRoot(viewModel: AppointmentBookingViewModel) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // When the state is invalid nothing is drawn, not even the top bar.
    if (state.isValid) {
        AppointmentBookingScreen(
            state,
            onTitleChange = viewModel::onTitleChanged,
            onFeatureEvent = viewModel::onFeatureStep,
            onBackPressed = viewModel::onBackPressed,
        )
    }
}

@Composable
fun AppTopBar(
    state: AppointmentBookingViewState,
    onBackPressed: (NavHostController) -> Unit,
    navHostController: NavHostController,
) {
    AppBarTop(
        modifier = Modifier
            .height(48.dp)
            .background(VwdTheme.semColors.backgroundPrimary),
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(
                painter = painterResource(R.drawable.ic_arrow_back_24),
                onLeadingIconClick = { onBackPressed(navHostController) },
                leadingIconTag = APPOINTMENT_BACK_TAG,
            )
        ),
        title = state.title
    )
}

@Composable
fun AppointmentBookingScreen(
    state: AppointmentBookingViewState,
    navHostController: NavHostController = rememberNavController(),
    onTitleChange: (title: String) -> Unit,
    onFeatureEvent: (AppointmentStep) -> Unit,
    onBackPressed: (NavHostController) -> Unit,
) {
    Column {
        AppTopBar(
            state = state,
            onBackPressed = onBackPressed,
            navHostController = navHostController
        )
        AppointmentBookingScreenContent(
            state,
            navHostController,
            onTitleChange,
            onFeatureEvent
        )
    }
}

@Composable
fun AppointmentBookingScreenContent(
    state: AppointmentBookingViewState,
    navHostController: NavHostController,
    onTitleChange: (title: String) -> Unit,
    onFeatureEvent: (AppointmentStep) -> Unit,
) {
    NavHost(
        navController = navHostController,
        startDestination = "technology.veltenor.cat.appointmentbooking.FEATURES",
        builder = appNavigationRoutes(
            viewState = state,
            navHostController = navHostController,
            onTitleChange = onTitleChange,
            onFeatureEvent = onFeatureEvent,
        )
    )
}
