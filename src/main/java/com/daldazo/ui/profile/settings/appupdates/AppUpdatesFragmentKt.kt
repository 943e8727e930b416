/*
 * Lays out the app-updates screen as a column. A fixed-height top bar with a back arrow and a
 * translated title sits above a body composable of the same name. The back arrow calls
 * onUpPressed. Version text, view state and item clicks pass through to the body unchanged. The
 * file also holds the request-code and back-tag constants, and its class is named
 * AppUpdatesFragmentKt for Java callers.
 */
@file:JvmName("AppUpdatesFragmentKt")

package com.daldazo.ui.profile.settings.appupdates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem

const val APP_RECOMMENDED_UPDATE_REQUEST_CODE = 2

/**
 * Passed below as the back icon's leadingIconTag. Anything that finds the button by tag must use
 * this same string.
 */
const val APP_UPDATES_BACK_TAG = "appUpdatesBack"

@Composable
fun AppUpdatesScreen(
    appVersion: String?,
    state: AppUpdatesViewState,
    onUpPressed: () -> Unit,
    onItemClick: (menuItem: AppUpdatesMenuItem) -> Unit
) {
    // Top and Start are Column's default arrangement and alignment, so the bar simply stacks above
    // the body.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppBarTop(
            modifier = Modifier
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary)
                .semantics {
                    
                },
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onLeadingIconClick = onUpPressed,
                    leadingIconTag = APP_UPDATES_BACK_TAG
                )
            ),
            title = stringResource(id = R.string.app_updates_subscreen_header)
        )

        // This call has no onUpPressed, and this function gives onUpPressed no default. The call
        // therefore resolves to a different overload, and the body only ever receives the item
        // click handler.
        AppUpdatesScreen(
            appVersion = appVersion,
            state = state,
            onItemClick = onItemClick
        )

    }

}
