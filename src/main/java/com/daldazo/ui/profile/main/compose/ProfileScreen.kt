/*
 * Renders the profile screen as one vertically scrolling column holding the menu, a
 * view-binding-inflated legals layout and an optional centered version label. Menu taps pass
 * straight through to the caller's suspend callback. The fragment tagged with the legals tag
 * string is looked up on the given FragmentManager and removed when the legals content leaves
 * composition.
 */
package com.daldazo.ui.profile.main.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentManager
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.profile.R
import com.daldazo.ui.profile.databinding.FragmentLegalsLayoutBinding
import com.daldazo.ui.profile.main.ProfileItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ProfileScreen(
    profileViewState: ProfileViewState.Available,
    onItemTapped: suspend (ProfileItem) -> Unit,
    fragmentManager: FragmentManager
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true }
    ) {

        ProfileMenu(
            modifier = Modifier.padding(bottom = 24.dp),
            menuItems = profileViewState.menuItems,
            onItemTapped = onItemTapped
        )

        BravoVio(fragmentManager = fragmentManager)

        // When appVersion is null the label and its padding are both omitted.
        if (profileViewState.appVersion != null) {
            AppVersion(
                modifier = Modifier.padding(top = 24.dp, bottom = 44.dp),
                version = profileViewState.appVersion
            )
        }
    }
}

@Composable
fun BravoVio(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager
) {
    // The registry and the composite key hash key the effect below, so a change in either runs the
    // old onDispose before the effect restarts.
    val registry = LocalSaveableStateRegistry.current
    val key = currentCompositeKeyHash.toString()
    val tag = stringResource(id = R.string.legals_fragment_tag)

    AndroidViewBinding(FragmentLegalsLayoutBinding::inflate, modifier = modifier)

    // Remove the legals fragment once this content leaves the composition
    DisposableEffect(registry, key) {
        onDispose {
            with(fragmentManager) {
                // If no fragment carries the tag, the null result skips the transaction.
                findFragmentByTag(tag)
                    ?.let {
                        // commitAllowingStateLoss lets the removal go through even if disposal
                        // happens after the host has saved its state, where commit would throw.
                        beginTransaction().remove(it).commitAllowingStateLoss()
                    }
            }
        }
    }
}

@Composable
fun AppVersion(
    modifier: Modifier,
    version: String
) {
    Text(
        text = version,
        modifier = modifier.fillMaxWidth(),
        color = VwdTheme.semColors.foregroundSubdued,
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdLabel14Regular
    )
}
