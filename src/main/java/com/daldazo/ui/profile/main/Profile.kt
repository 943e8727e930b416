package com.daldazo.ui.profile.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.main.compose.ProfileScreen
import com.daldazo.ui.profile.main.compose.ProfileViewState

/**
 * The profile tab's content, as app/selrinix/ComposeContentLambda 4 draws it: nothing until the
 * first available state, then the profile screen, whose taps go to the view model and whose legal
 * texts live in [fragment]'s child fragments.
 */
@Composable
fun Profile(viewModel: ProfileViewModel, fragment: Fragment) {
    when (val profileViewState = viewModel.profileViewState.collectAsState(ProfileViewState.Empty).value) {
        ProfileViewState.Empty -> {}
        is ProfileViewState.Available -> VwdTheme {
            ProfileScreen(profileViewState, viewModel::onItemTapped, fragment.childFragmentManager)
        }
    }
}
