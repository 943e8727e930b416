/*
 * Renders a service partner's details page from a ViewState. It shows a fixed footer with the
 * partner change and favourite action, and a scrolling body. The body holds a centered logo, the
 * name, the address, partner action buttons, optional scheduling and booking items, opening hours
 * and an optional loyalty carousel. The public screen takes State holders and reads their values
 * inside the content lambda, then passes plain values down to the private content function. The
 * caller owns both scroll inputs: the percentage goes to the footer wrapper, while the ScrollState
 * drives the body's own vertical scroll.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daldazo.lib.ui.composable.ScrollableContentWithFixedFooter
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.ui.cyretro.details.models.shouldShowSelriRio
import com.daldazo.ui.cyretro.util.IntentType

import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductViewProvider

/**
 * Entry point for the screen, which only forwards callbacks. Footer receives the State holder
 * itself, while the content gets state.value and isPrimaryUser.value read at composition time, so
 * a change to either holder recomposes the content.
 */
@Composable
fun CyreTroDetailsScreen(
    navigateToLoyaltyProductDetail: (productTypeId: Int) -> Unit,
    navigateToAppointmentBooking: () -> Unit,
    onDealerAppointmentClick: () -> Unit,
    onIntentButtonPressed: (IntentType) -> Unit,
    onFavouriteButtonPressed: () -> Unit,
    enabled: Boolean,
    state: State<ViewState>,
    isPrimaryUser: State<Boolean>,
    scrollState: ScrollState,
    scrollPercentage: State<Float>,
) {
    // The "CyreTroDetails" content description labels the whole screen node, so tests and
    // accessibility services can find it as one element.
    ScrollableContentWithFixedFooter(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics(properties = { contentDescription = "CyreTroDetails" }),
        scrollOffsetPercentage = scrollPercentage,
        footer = {
            Footer(state, SERVICE_PARTNER_CHANGE_BUTTON_TAG, onFavouriteButtonPressed)
        },
        content = {
            CyreTroScreenContent(
                state = state.value,
                navigateToLoyaltyProductDetail = navigateToLoyaltyProductDetail,
                navigateToAppointmentBooking = navigateToAppointmentBooking,
                onDealerAppointmentClick = onDealerAppointmentClick,
                onIntentButtonPressed = onIntentButtonPressed,
                enabled = enabled,
                scrollState = scrollState,
                isPrimaryUser = isPrimaryUser.value,
            )
        },
    )
}

@Composable
fun CyreTroAddress(state: ViewState) {
    // Address line with a 24dp gap above it. The "cyreTroAddress" test tag lets UI tests find the
    // text without depending on its value.
    Text(
        modifier =
            Modifier
                .padding(top = 24.dp)
                .testTag("cyreTroAddress"),
        text = state.address,
        style = VwdTheme.typography.vwdBody16Regular,
    )
}

@Composable
fun CyreTroName(state: ViewState) {
    // Name headline, placed above the address by the content column. The "cyreTroName" test tag
    // gives UI tests a stable handle.
    Text(
        modifier =
            Modifier
                .padding(top = 24.dp)
                .testTag("cyreTroName"),
        text = state.name,
        style = VwdTheme.typography.vwdHead24Light,
    )
}

@Composable
private fun CyreTroScreenContent(
    state: ViewState,
    navigateToLoyaltyProductDetail: (productId: Int) -> Unit,
    navigateToAppointmentBooking: () -> Unit,
    onDealerAppointmentClick: () -> Unit,
    onIntentButtonPressed: (IntentType) -> Unit,
    enabled: Boolean,
    scrollState: ScrollState,
    isPrimaryUser: Boolean,
) {
    // The outer column scrolls with the caller's ScrollState and holds two parts: the padded inner
    // column, and the carousel below it, which sits outside the padding.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(vertical = 16.dp, horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Although the Box aligns its children to TopStart, this image overrides that with
                // Center, so the 48dp logo sits horizontally centered in the full-width box. The
                // tint repaints it in the theme's accentPrimary colour.
                Image(
                    modifier =
                        Modifier
                            .size(48.dp)
                            .align(Alignment.Center),
                    colorFilter =
                        ColorFilter.tint(
                            color =
                                VwdTheme.semColors.accentPrimary,
                        ),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_vw_logo_48),
                    contentDescription = "",
                )
            }
            CyreTroName(state = state)
            CyreTroAddress(state = state)

            PartnerActions(
                state = state,
                onIntentButtonPressed = { onIntentButtonPressed(it) },
            )

            // The scheduling item appears only when its state is available. Two separate flags
            // feed it: isDisabled is true for any non-primary user, and isEnabled follows the
            // screen-level enabled flag.
            if (state.serviceSchedulingItemState.available) {
                ServiceSchedulingItem(
                    state = state.serviceSchedulingItemState.state,
                    isLoading = state.showDealerAppointmentProgress,
                    onClick = onDealerAppointmentClick,
                    isDisabled = !isPrimaryUser,
                    isEnabled = enabled,
                )
            }
            // The booking item's divider follows scheduling availability. For example, with
            // available false and booking enabled, the booking item appears without a divider.
            if (state.appointmentBookingEnabled) {
                ServiceBookingItem(
                    onClick = navigateToAppointmentBooking,
                    showDivider = state.serviceSchedulingItemState.available,
                )
            }
            // Opening hours are shown in every state, after whichever optional items are present.
            OpeningHours(openingHours = state.openingHours)
        }
        // The carousel's reported index is forwarded unchanged to navigateToLoyaltyProductDetail.
        if (state.shouldShowSelriRio()) {
            // A null provider renders nothing even when shouldShowSelriRio() is true. The
            // carousel sits outside the padded inner Column, so it spans the full width without
            // the 20dp side insets.
            state.loyaltyProductViewProvider?.GetLoyaltyCarousel(
                modifier = Modifier.padding(top = 20.dp),
                onIndexChange = { navigateToLoyaltyProductDetail(it) },
            )
        }
    }
}
