/*
 * Compose building blocks for the garage screen: a pull-to-refresh container, a full-width button
 * with a leading add icon, a helper that animates a list back to its first item, and a box with a
 * fading top background. PullRefreshBox keeps its own refreshing flag and passes it to both the
 * pull-refresh state and the indicator so the two stay in step.
 */
package com.daldazo.ui.vehicle.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.icon.LeadingIcon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tag strings for finding the back control and the connect button's icon, for example in UI tests.
 */
const val GARAGE_BACK_TAG = "garageBack"
const val GARAGE_CONNECT_ICON_TAG = "garageConnectIcon"

@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun PullRefreshBox(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit = { },
    content: @Composable () -> Unit
) {
    // Local to this composable and survives recomposition; callers cannot set it directly.
    var refreshing by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on onRefresh and the scope, so passing a new onRefresh lambda rebuilds the handler
    // instead of keeping a stale one.
    val onPullRefresh: () -> Unit = remember(onRefresh, coroutineScope) {
        {
            // The flag is raised, onRefresh runs, and the flag is lowered, all inside one
            // coroutine launched on the composition's scope.
            coroutineScope.launch {
                refreshing = true
                onRefresh()
                refreshing = false
            }
        }
    }

    val pullRefreshState = rememberPullRefreshState(
        refreshing,
        onPullRefresh,
    )
    // Box stacks later children on top, so the indicator is drawn over the content at the top
    // centre.
    Box(modifier.pullRefresh(pullRefreshState)) {
        content()
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = VwdTheme.semColors.backgroundPrimary
        )
    }
}

@Composable
private fun ConnectButton(onClick: () -> Unit) = ButtonPrimary(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
            vertical = VwdTheme.dimensions.buttonActionVerticalMargin
        ),
    text = stringResource(R.string.garage_connect_further_vehicle_plusbutton),
    fullWidth = true,
    leadingIcon = LeadingIcon(
        painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_add_24),
        iconTag = GARAGE_CONNECT_ICON_TAG,
    ),
    onClick = { onClick() }
)

/**
 * animateScrollToItem is a suspend call, so it runs in a coroutine on the given scope and this
 * function returns before the scroll ends.
 */
private fun scrollToTop(listState: LazyListState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        listState.animateScrollToItem(0)
    }
}

@Composable
private fun TopFadeOverlay(
    content: @Composable () -> Unit
) = Box(
    modifier = Modifier
        .background(
            brush = Brush.verticalGradient(
                colorStops = *arrayOf(
                    0f to Color.Transparent,
                    0.25f to VwdTheme.semColors.backgroundPrimary,
                )
            )
        )
        .padding(top = 32.dp)
        .semantics { isTraversalGroup = true },
    content = { content() }
)
