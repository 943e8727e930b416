/*
 * Renders the consent settings screen: a top bar with a back icon, then a list of consent rows
 * with switches. buildConsentItems turns each enabled flag in ConsentsViewState into a composable
 * lambda, and ConsentsScreen lays those lambdas out in a LazyColumn with dividers between them.
 * Each row function fills a ConsentsMenuItem.ToggleItem and passes it to MenuToggleItem, which
 * draws the switch, title, caption and optional link. No state is held here: switch positions come
 * from the view state, and every user action leaves through a callback that carries the row's
 * ToggleItemType.
 */
package com.daldazo.ui.profile.settings.consents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextLink
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.common.resources.R as CommonR
import com.daldazo.lorvenia.resources.VwdSwitch

/**
 * Test tag on the back icon; the app bar sets testTagsAsResourceId so UI tests can find this tag
 * as a resource id.
 */
const val CONSENTS_BACK_TAG = "consentsBack"
@Composable
fun ConsentsScreen(
    state: ConsentsViewState,
    onBackPressed: () -> Unit,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onLinkClick: (ToggleItemType) -> Unit,
    onInlineLinkClick: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary)
                .semantics { testTagsAsResourceId = true },
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    iconRes = CommonR.drawable.ic_arrow_back_24,
                    onLeadingIconClick = onBackPressed,
                    leadingIconTag = CONSENTS_BACK_TAG,
                )
            ),
            title = stringResource(R.string.consent_tracking_screen_header),
        )
        VerticalSpacer()
        // Rebuilt on each recomposition, so the rows always match the current state flags; their
        // order is fixed as Maps, ML Kit, then Tracking.
        val items = buildConsentItems(
            state = state,
            onToggleItemPressed = onToggleItemPressed,
            onLinkClick = onLinkClick,
            onInlineLinkClick = onInlineLinkClick,
        )
        LazyColumn {
            // Example: with only the Maps and Tracking flags enabled, items has two entries and
            // lastIndex is 1, so a divider is drawn only after index 0. With no flags enabled, the
            // list is empty and only the app bar and spacer show.
            itemsIndexed(items) { index, item ->
                item()

                // Don't show a divider after the last item
                if (index < items.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

/**
 * Shows whichever rows the default ConsentsViewState enables; every callback is a no-op.
 */
@Preview(showBackground = true)
@Composable
fun ConsentsToggleScreenPreview() {
    VwdTheme {
        ConsentsScreen(
            state = ConsentsViewState(),
            onBackPressed = { },
            onToggleItemPressed = { _, _ -> },
            onLinkClick = { },
            onInlineLinkClick = { },
        )
    }
}

@Composable
private fun Divider() {
    // The 20dp start and end padding matches the row padding in MenuToggleItem, so each divider
    // lines up with the row content.
    HorizontalDivider(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        color = VwdTheme.semColors.linePrimary,
    )
}

/**
 * Not composable itself: it only decides which rows exist, and each returned lambda captures the
 * state passed in. The *Enabled flags choose whether a row appears, and the *Consented flags set
 * its switch. The tracking row gets onInlineLinkClick instead of onLinkClick.
 */
fun buildConsentItems(
    state: ConsentsViewState,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onLinkClick: (ToggleItemType) -> Unit,
    onInlineLinkClick: (String) -> Unit,
): List<@Composable () -> Unit> = buildList<@Composable () -> Unit> {
    if (state.isGoogleMapsConsentEnabled) add { GoogleMapsConsentToggleItem(state.isGoogleMapsConsented, onToggleItemPressed, onLinkClick) }
    if (state.isMLKitConsentEnabled) add { MLKitConsentToggleItem(state.isMLKitConsented, onToggleItemPressed, onLinkClick) }
    if (state.isTrackingConsentEnabled) add { TrackingConsentToggleItem(state.isTrackingConsented, onToggleItemPressed, onInlineLinkClick) }
}

/**
 * Maps row: its details link reports GoogleMapsConsent through onLinkClick. No inline link handler
 * is passed, so MenuToggleItem's empty default applies to its caption.
 */
@Composable
fun GoogleMapsConsentToggleItem(
    toggleValue: Boolean,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onLinkClick: (ToggleItemType) -> Unit,
) {
    MenuToggleItem(
        item = ConsentsMenuItem.ToggleItem(
            type = ToggleItemType.GoogleMapsConsent,
            title = stringResource(R.string.profile_settings_google_maps_subscreen_toggle),
            extraInfo = stringResource(R.string.profile_settings_google_maps_subscreen_text),
            extraInfoLink = stringResource(R.string.common_view_details_button),
            toggleValue = toggleValue,
        ),
        onToggleItemPressed = onToggleItemPressed,
        onLinkClick = onLinkClick,
    )
}

/**
 * Same shape as the Maps row, with ML Kit texts and its own button label; the link reports
 * MLKitConsent.
 */
@Composable
fun MLKitConsentToggleItem(
    toggleValue: Boolean,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onLinkClick: (ToggleItemType) -> Unit,
) {
    MenuToggleItem(
        item = ConsentsMenuItem.ToggleItem(
            type = ToggleItemType.MLKitConsent,
            title = stringResource(R.string.profile_settings_google_ML_kit_subscreen_toggle),
            extraInfo = stringResource(R.string.profile_settings_google_ML_kit_subscreen_text),
            extraInfoLink = stringResource(R.string.profile_settings_google_ML_kit_subscreen_button),
            toggleValue = toggleValue,
        ),
        onToggleItemPressed = onToggleItemPressed,
        onLinkClick = onLinkClick,
    )
}

/**
 * Renders [ListItem] for [ConsentsMenuItem.ToggleItem] type.
 *
 * @param onToggleItemPressed
 * Called on toggle switch click with [ToggleItemType] passed along with its new value.
 *
 * @param onLinkClick
 * Called on link button click with associated [ToggleItemType] passed as argument.
 *
 * @param onInlineLinkClick
 * Called on inline link click with the clicked link passed as argument.
 */
@Composable
fun MenuToggleItem(
    item: ConsentsMenuItem.ToggleItem,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onLinkClick: (ToggleItemType) -> Unit,
    onInlineLinkClick: (String) -> Unit = { },
) {
    // The switch's checked value comes only from item.toggleValue, and onCheckedChange just
    // forwards the type and the requested value. The row shows a new position only once the caller
    // updates the state that feeds toggleValue.
    ListItem(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        trailing = {
            VwdSwitch(
                checked = item.toggleValue,
                onCheckedChange = {
                    onToggleItemPressed(item.type, it)
                },
            )
        },
    ) {
        // The title, then the caption: its text with inline links, and the item's link below it.
        Column {
            Text(
                text = item.title,
                color = VwdTheme.semColors.foregroundPrimary,
            )
            Text(
                text = item.extraInfo,
                color = VwdTheme.semColors.foregroundPrimary,
                onLinkClick = onInlineLinkClick,
            )
            // Drawn only when extraInfoLink is non-null. A click reports the item's type, not the
            // link text, so callers route by ToggleItemType.
            item.extraInfoLink?.let { link ->
                TextLink(text = link, onClick = { onLinkClick(item.type) })
            }
        }
    }
}

/**
 * Tracking row: it sets no extraInfoLink and relies on links inside its footnote caption, whose
 * clicked link string goes to onInlineLinkClick.
 */
@Composable
fun TrackingConsentToggleItem(
    toggleValue: Boolean,
    onToggleItemPressed: (ToggleItemType, Boolean) -> Unit,
    onInlineLinkClick: (String) -> Unit,
) {
    val item = ConsentsMenuItem.ToggleItem(
        type = ToggleItemType.TrackingConsent,
        title = stringResource(R.string.consent_tracking_screen_toggle),
        extraInfo = stringResource(R.string.consent_tracking_screen_footnote),
        toggleValue = toggleValue,
    )
    MenuToggleItem(
        item = item,
        onToggleItemPressed = onToggleItemPressed,
        onLinkClick = { /* Not needed since this item has no link but a footnote inline link click */ },
        onInlineLinkClick = onInlineLinkClick,
    )
}
