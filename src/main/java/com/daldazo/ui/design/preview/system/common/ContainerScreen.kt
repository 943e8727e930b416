/*
 * Builds the preview app's container screen: a top bar, the caller's content, a row of
 * display-settings chips and a library version line. ContainerScreen reads ContainerViewModel
 * state and the current route, then picks the title, the navigation icon and its tap action.
 * ContainerScreenContent stacks these in one scaffold column. Chip taps reach the view model as
 * settings options.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.chip.ChipS
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.model.asDestinationOrNull
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model comes from Koin unless one is passed in.
 */
@Composable
fun ContainerScreen(
    model: ContainerViewModel = koinViewModel(),
    navController: NavHostController,
    onCancel: (() -> Unit)? = { },
    content: @Composable ColumnScope.() -> Unit,
) {
    val state by model.states.collectAsStateWithLifecycle()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null when there is no back-stack entry or route, or when asDestinationOrNull yields
    // null, and that null still goes to the state checks below.
    val currentDestination = navBackStackEntry?.destination?.route?.asDestinationOrNull()

    // The back check runs first, so when both buttons are visible the tap goes to model::onBack. A
    // null result leaves the top bar with no leading icon.
    val onBack: (() -> Unit)? = when {
        state.isBackButtonVisible(currentDestination) -> model::onBack
        // onCancel may itself be null, which also removes the icon.
        state.isCloseButtonVisible(currentDestination) -> onCancel
        else -> null
    }
    // The glyph depends only on close visibility, so it is the close icon whenever that check
    // holds, whichever handler was picked above.
    val navIcon = painterResource(
        if (state.isCloseButtonVisible(currentDestination)) R.drawable.ic_ds_close_left_aligned_48 else R.drawable.ic_arrow_left_aligned_48,
    )
    VwdTheme {
        ContainerScreenContent(
            navigationIcon = navIcon,
            title = state.getTitle(currentDestination),
            onBack = onBack,
            content = content,
            settings = {
                // The chips stay shown (this version has no settings panel to dismiss).
                SettingsRow(state, { model.onItem(it.option) }, {})
            },
            versionInfo = { VersionText(state.libraryVersion) },
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ContainerScreenContent(
    navigationIcon: Painter,
    title: String,
    onBack: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
    settings: @Composable ColumnScope.() -> Unit,
    versionInfo: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Lets UI automation tools read the test tags in this tree as resource IDs.
                testTagsAsResourceId = true
            },
        topBar = { TopBar(title, navigationIcon, onBack) },
        containerColor = VwdTheme.semColors.backgroundPrimary,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Slot order is fixed: screen content, then settings chips, then version text, all
                // inside the scaffold's inner padding.
                content()
                settings()
                versionInfo()
            }
        },
    )
}

@Composable
internal fun VersionText(libInfo: String) {
    Text(
        text = "Library version: $libInfo",
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        color = VwdTheme.semColors.foregroundSubdued,
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}

/**
 * Wraps one chip per settings item onto as many lines as needed, using s08 spacing between chips
 * and s04 between lines.
 */
@Composable
internal fun SettingsRow(
    state: ContainerViewModel.State,
    onItemClick: (ContainerViewModel.State.SettingsItem) -> Unit,
    onDismiss: () -> Unit,
) {
    FlowRow(
        modifier = Modifier.padding(s20),
        horizontalArrangement = Arrangement.spacedBy(s08),
        verticalArrangement = Arrangement.spacedBy(s04),
    ) {
        // Each tap reports the item first and then calls onDismiss. An empty settingsItems list
        // gives an empty row.
        state.settingsItems.forEach { settingsItem ->
            ChipItem(
                item = settingsItem,
                onClick = { item ->
                    onItemClick(item)
                    onDismiss()
                },
            )
        }
    }
}

/**
 * The chip shows as selected when the item is active, and a click returns the whole item.
 */
@Composable
private fun ChipItem(item: ContainerViewModel.State.SettingsItem, onClick: (ContainerViewModel.State.SettingsItem) -> Unit) {
    ChipS(
        selected = item.isActive,
        label = item.label,
        onClick = { onClick(item) },
    )
}

/**
 * One display-settings toggle as a chip; a tap hands the item's option to [onItem].
 */
@Composable
internal fun SettingToggle(item: ContainerViewModel.State.SettingsItem, onItem: (DisplaySettings.Option) -> Unit) {
    // Unlike SettingsRow, this passes only the item's option to the caller.
    ChipItem(item = item, onClick = { onItem(it.option) })
}

@Composable
internal fun TopBar(
    title: String,
    navigationIcon: Painter,
    onBack: (() -> Unit)?,
) {
    // The leading list is empty when onBack is null. Both glyphs carry the content description
    // "back".
    AppBarTop(
        leadingMenuItems = listOfNotNull(
            onBack?.let {
                LeadingMenuItem.LeadingIcon(navigationIcon, it, "back")
            },
        ),
        title = title,
    )
}
