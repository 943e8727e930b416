/*
 * Draws the Volkswagen-styled subscription overview screen in Jetpack Compose.
 * VolkswagenSubscriptionOverview hands the UiState to LoadingContentError, which shows a
 * VolkswagenError with a retry on failure and, on success, SubscriptionOverviewContent with the
 * unwrapped SubscriptionOverviewUiState. That content builds a single LazyColumn: an optional
 * sticky header, then the follow-up contact items from drawFollowUpCancellation, then the button
 * block from drawCancellationButtons. User actions never change state here; they leave as
 * SubscriptionOverviewUiEvent values through the one event callback passed down from the top.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import app.navigation2.DestinationContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeSubscriptionOverview
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.preview.subscription.overview.SubscriptionOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Shared subscription-overview test tag from SubscriptionTestTags, exposed under a module-internal
 * name.
 */
@Suppress("MagicNumber")
internal val overviewTestTag: InternalTestTagTypeSubscriptionOverview = SubscriptionTestTags.subscriptionOverview

/**
 * Renders the screen once for each state that SubscriptionOverviewPreviewState provides, inside
 * the VolkswagenPreview wrapper; the no-op event lambda means taps do nothing in the preview.
 */
@Preview
@Composable
fun PreviewVolkswagenSubscriptionOverview(
    @PreviewParameter(provider = SubscriptionOverviewPreviewState::class) uiState: UiState<SubscriptionOverviewUiState>,
) {
    VolkswagenPreview {
        VolkswagenSubscriptionOverview(uiState = uiState, event = {})
    }
}

/**
 * Entry point of the screen; because toolbar and loading are empty lambdas, nothing is drawn while
 * the state is loading, and "subscription_overview" is the prefix VolkswagenError receives for its
 * error content.
 */
@Composable
internal fun VolkswagenSubscriptionOverview(
    uiState: UiState<SubscriptionOverviewUiState>,
    event: (SubscriptionOverviewUiEvent) -> Unit,
) {
    // The state, empty toolbar and loading slots, the error whose retry sends OnRetryClick, and the
    // content slot, which receives the unwrapped state.
    LoadingContentError(
        uiState,
        toolbar = {},
        loading = {},
        error = { VolkswagenError(prefix = "subscription_overview", uiState = it, onMainCta = { event(SubscriptionOverviewUiEvent.OnRetryClick) }) },
        content = { SubscriptionOverviewContent(uiState = it, onEvent = event) },
    )
}

/**
 * The stop-auto-renewal button appears only when isAutoRenewalCtaVisible is true and
 * isFollowUpVisible is false; the cancel button and its description are always drawn. The column
 * pads 20dp on each side and each child adds another 20dp, so content sits 40dp in from the column
 * edges.
 */
@Suppress("LongMethod")
@Composable
internal fun ButtonsContent(
    onEvent: (SubscriptionOverviewUiEvent) -> Unit,
    state: SubscriptionOverviewUiState,
    onStopAutoRenewal: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // stop auto renewal option
        if (state.active.isAutoRenewalCtaVisible && !state.isFollowUpVisible) {
            // When isAutoRenewalCtaEnabled is false the button is both disabled and relabelled
            // through stopAutoRenewal, so the two stay in step.
            VWButton(
                text = state.stopAutoRenewal,
                type = VWButtonType.PRIMARY,
                enabled = state.active.isAutoRenewalCtaEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                    .testTag("auto_renewal_cta"),
                onClick = onStopAutoRenewal,
            )
        }

        // Clicking sends OnCancelClick carrying active.cancellationUrl from the state read at
        // composition; this composable does not handle the URL itself.
        VWButton(
            text = R.string.multi_volkswagen_planManagement_planDetails_activePlan_cancel_button.asStringResource,
            type = VWButtonType.CAUTION_SECONDARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 12.dp,
                )
                .testTag("cancellation_cta"),
            onClick = {
                onEvent(SubscriptionOverviewUiEvent.OnCancelClick(state.active.cancellationUrl))
            },
        )
        // Explanatory text under the cancel button, centred inside the Start-aligned column by its
        // own align modifier.
        VWText(
            text = R.string.multi_volkswagen_planManagement_planDetails_activePlan_cancelButton_description.asStringResource,
            textAlign = TextAlign.Center,
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdLabel14Regular,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 32.dp,
                )
                .align(Alignment.CenterHorizontally)
                .testTag("cancellation_text"),
        )
    }
}

private val SubscriptionOverviewUiState.stopAutoRenewal: String
    @Composable
    get() = when (active.isAutoRenewalCtaEnabled) {
        true -> R.string.multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button.asStringResource
        false -> R.string.multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button_disabled.asStringResource
    }

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
internal fun SubscriptionOverviewContent(uiState: SubscriptionOverviewUiState, onEvent: (SubscriptionOverviewUiEvent) -> Unit) {
    // Item order in the list is fixed by call order: sticky header, then the 24dp spacer and
    // contact items, then the button item.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The upgrade or follow-up header sits above the items, as the first commit's overview
        // (app/callbacks7/CaseDispatchLambda 0) draws it, with its content app/navigation2/DestinationContent 8.
        if (uiState.isUpgradeOrFollowUpHeaderVisible) {
            // stickyHeader stays pinned at the top of the LazyColumn while the items below scroll;
            // the header content receives onEvent widened to (Any) -> Unit, which is why the
            // unchecked cast is suppressed.
            @Suppress("UNCHECKED_CAST")
            stickyHeader(content = DestinationContent(onEvent as (Any) -> Unit, 8) as @Composable LazyItemScope.(Int) -> Unit)
        }
        drawFollowUpCancellation(uiState = uiState)
        drawCancellationButtons(uiState = uiState, event = onEvent)
    }
}

/**
 * A message above a full-width caution button; the button forwards its tap straight to onClick and
 * keeps no state.
 */
@Composable
internal fun DrawAlertBottomSheet(
    message: String,
    buttonLabel: String,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VWText(
            text = message,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        VWButton(
            text = buttonLabel,
            type = VWButtonType.CAUTION_PRIMARY,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
            onClick = onClick,
        )
    }
}

/**
 * Shows a title with an optional description on the left and the remaining value on the right of
 * one row. The left column takes weight 1f, so it gets whatever width the remaining text leaves
 * over.
 */
@Composable
private fun DrawTimeRemaining(
    testTagPrefix: String,
    title: String,
    remaining: String,
    description: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 40.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tags are built by plain concatenation, so a prefix of "active_" yields
            // "active_time_remaining_label"; the prefix must carry its own separator.
            VWText(
                text = title,
                style = VwdTheme.typography.vwdTitle16Regular,
                modifier = Modifier.testTag(tag = "${testTagPrefix}time_remaining_label"),
            )
            // With a null description no second text is composed and its test tag is absent from
            // the tree.
            description?.let {
                VWText(
                    text = AnnotatedString(it),
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    modifier = Modifier.testTag(tag = "${testTagPrefix}time_remaining_description"),
                )
            }
        }
        VWText(
            text = AnnotatedString(remaining),
            style = VwdTheme.typography.vwdTitle16Regular,
            modifier = Modifier
                .testTag(tag = "${testTagPrefix}time_remaining_text")
                .padding(start = 8.dp),
        )
    }
}

/**
 * Always adds exactly one item; when isActivePlanCardVisible is false that item composes nothing.
 */
@Suppress("MagicNumber")
fun LazyListScope.drawCancellationButtons(
    uiState: SubscriptionOverviewUiState,
    event: (SubscriptionOverviewUiEvent) -> Unit,
) {
    item {
        if (uiState.isActivePlanCardVisible) {
            // stop auto renewal and cancel subscription buttons
            ButtonsContent(event, uiState) {
                event(SubscriptionOverviewUiEvent.OnCancelAutoRenewalClick)
            }
        }
    }
}
/**
 * Adds a 24dp spacer item unconditionally, then up to two contact items, phone before e-mail, each
 * gated by its own visibility flag.
 */
fun LazyListScope.drawFollowUpCancellation(
    uiState: SubscriptionOverviewUiState,
) {
    item {
        Spacer(modifier = Modifier.height(24.dp))
    }

    if (uiState.followUp.isCancellationPhoneVisible) {
        item {
            // The !! relies on cancellationPhone being non-null whenever
            // isCancellationPhoneVisible is true; a null here would throw while the item is
            // composed.
            drawCancellationAction(cancellationAction = uiState.followUp.cancellationPhone!!, testTag = "cancellation_number_cta")
        }
    }

    if (uiState.followUp.isCancellationEmailVisible) {
        item {
            // Same rule for the e-mail: isCancellationEmailVisible must only be true when
            // cancellationEmail is non-null.
            drawCancellationAction(cancellationAction = uiState.followUp.cancellationEmail!!, testTag = "cancellation_email_cta")
        }
    }
}

/** A follow-up cancellation contact (phone number or e-mail address) as its own tagged text. */
@Composable
private fun drawCancellationAction(cancellationAction: String, testTag: String) {
    // Full width with 20dp side insets and 12dp below, so consecutive phone and e-mail lines are
    // spaced 12dp apart.
    VWText(
        text = cancellationAction,
        style = VwdTheme.typography.vwdLabel16Regular,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 12.dp)
            .testTag(testTag),
    )
}
