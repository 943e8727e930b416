/*
 * Renders the coupons overview from a UiState of CouponsOverviewUiState and turns every user
 * action into a CouponOverviewUiEvent passed to the single event callback.
 * VolkswagenCouponsOverview leaves the toolbar, loading and error to LoadingContentError. For
 * loaded content it picks the layout by the state's variant and composes the private sections
 * below into one scrolling column. Only CouponTabs keeps state of its own, the selected tab. All
 * other shown data, including the typed code and its error, comes back from the caller in the next
 * state.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.presentation.InternalTestTagTypeCouponsOverview
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.Coupon
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponList
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTab
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import com.daldazo.ui.VwdTheme

/**
 * Test-tag set of this screen; the error prefix and the tags on nodes below come from it so UI
 * tests can find those nodes.
 */
private val tags = InternalTestTagTypeCouponsOverview

/**
 * Coupons overview in the variant the state gives: the redeem intro or code input for a new user,
 * the remaining credit, code input and active/inactive coupon tabs for an active subscription, the
 * credit, renew prompt and tabs for an expired one, the plans prompt for a new user whose
 * subscription expired.
 */
@Composable
fun VolkswagenCouponsOverview(
    uiState: UiState<CouponsOverviewUiState>,
    event: (CouponOverviewUiEvent) -> Unit,
) {
    // Back in the toolbar and back in the error view both send OnBackPress, while the error's main
    // button sends OnRetryClick; what happens next is up to whoever receives the events.
    LoadingContentError(
        uiState = uiState,
        toolbar = {
            VolkswagenToolbar(
                title = R.string.multi_volkswagen_vouchers_title.asStringResource,
                onBack = { event(CouponOverviewUiEvent.OnBackPress) },
            )
        },
        loading = { VolkswagenLoading() },
        content = { state ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
            ) {
                // Sections are emitted in order into one column, so their own paddings set the
                // gaps between them. For NewUser, showIntro true shows only the intro, and false
                // shows the code input in its place. NewUserExpiredSubscription is matched without
                // `is` because it carries no data.
                when (state) {
                    is CouponsOverviewUiState.NewUser ->
                        if (state.showIntro) RedeemIntro(event) else CouponInput(state.coupon, event)
                    is CouponsOverviewUiState.ActiveSubscription -> {
                        // Active subscription: credit, then the code input so more coupons can be
                        // redeemed, then the tabs.
                        RemainingCredit(state.remainingCredit)
                        CouponInput(state.coupon, event)
                        CouponTabs(state.activeCoupons, state.inactiveCoupons)
                    }
                    is CouponsOverviewUiState.ExpiredSubscription -> {
                        // Expired subscription keeps the credit and tabs but shows the renew
                        // prompt where the code input would be.
                        RemainingCredit(state.remainingCredit)
                        ViewPlans(R.string.multi_volkswagen_vouchers_renewYourPlan_headline, event)
                        CouponTabs(state.activeCoupons, state.inactiveCoupons)
                    }
                    CouponsOverviewUiState.NewUserExpiredSubscription ->
                        ViewPlans(R.string.multi_volkswagen_vouchers_redeemVoucher_viewPlans_copy_text, event)
                }
            }
        },
        error = {
            VolkswagenError(
                prefix = tags.prefix,
                uiState = it,
                onBack = { event(CouponOverviewUiEvent.OnBackPress) },
                onMainCta = { event(CouponOverviewUiEvent.OnRetryClick) },
            )
        },
    )
}

/**
 * Reads nothing from the state; its only action is the full-width primary button sending
 * OnGoToRedeem.
 */
@Composable
private fun RedeemIntro(event: (CouponOverviewUiEvent) -> Unit) {
    VWText(
        modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
        text = R.string.multi_volkswagen_vouchers_redeemVouchers_headline.asStringResource,
        style = VwdTheme.typography.vwdHead24Light,
    )
    VWText(
        modifier = Modifier.padding(bottom = 24.dp),
        text = R.string.multi_volkswagen_vouchers_redeemVouchers_copy_text.asStringResource,
    )
    VWButton(
        modifier = Modifier.fillMaxWidth(),
        text = R.string.multi_volkswagen_vouchers_redeemVouchers_mainCTA_button.asStringResource,
        type = VWButtonType.PRIMARY,
        onClick = { event(CouponOverviewUiEvent.OnGoToRedeem) },
    )
}

/**
 * The amount arrives already formatted as text and is shown unchanged below its headline.
 */
@Composable
private fun RemainingCredit(remainingCredit: String) {
    VWText(
        modifier = Modifier.padding(top = 24.dp),
        text = R.string.multi_volkswagen_vouchers_totalCreditAvailable_headline.asStringResource,
        style = VwdTheme.typography.vwdBody16Regular,
    )
    VWText(
        modifier = Modifier.padding(bottom = 24.dp),
        text = remainingCredit,
        style = VwdTheme.typography.vwdHead24Light,
    )
}

/**
 * Each keystroke is sent as OnCouponCodeUpdate while the field shows coupon.couponCode, so typed
 * text only appears once the caller passes back a state holding it.
 */
@Composable
private fun CouponInput(
    coupon: CouponsOverviewUiState.CouponInput,
    event: (CouponOverviewUiEvent) -> Unit,
) {
    Spacer(Modifier.height(24.dp))
    // takeIf gives null when isErrorVisible is false, so an errorText kept in the state is not
    // drawn until the flag is set.
    VWTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tags.redeemInput),
        value = coupon.couponCode,
        onValueChange = { event(CouponOverviewUiEvent.OnCouponCodeUpdate(it)) },
        label = R.string.multi_volkswagen_vouchers_enterVoucherCode_label.asStringResource,
        errorMessage = coupon.errorText.takeIf { coupon.isErrorVisible },
    )
    Spacer(Modifier.height(16.dp))
    // Stays disabled until isRedeemCtaEnabled is set; the click event carries no code, so the
    // receiver must use the code it got from the update events.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tags.redeemCta),
        text = R.string.multi_volkswagen_vouchers_redeem_button.asStringResource,
        type = VWButtonType.PRIMARY,
        enabled = coupon.isRedeemCtaEnabled,
        onClick = { event(CouponOverviewUiEvent.OnRedeemClick) },
    )
    // The disclaimer is plain text made clickable; a tap anywhere on it sends OnTermsClick.
    VWText(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .clickable { event(CouponOverviewUiEvent.OnTermsClick) },
        text = R.string.multi_volkswagen_vouchers_redeemVoucher_termsAndConditions_disclaimer_text.asStringResource,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}

/**
 * Used by both expired variants, which differ only in the headline resource passed in; the
 * secondary button sends OnViewPlans in each.
 */
@Composable
private fun ViewPlans(headlineRes: Int, event: (CouponOverviewUiEvent) -> Unit) {
    VWText(
        modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
        text = headlineRes.asStringResource,
        style = VwdTheme.typography.vwdTitle18Bold,
    )
    VWButton(
        modifier = Modifier.fillMaxWidth(),
        text = R.string.multi_volkswagen_vouchers_viewPlans_button.asStringResource,
        type = VWButtonType.SECONDARY,
        onClick = { event(CouponOverviewUiEvent.OnViewPlans) },
    )
}

/**
 * Tab 0 shows the active list and tab 1 the inactive list. The selection is remembered locally and
 * never sent as an event. It starts at 0 again whenever CouponTabs re-enters composition, for
 * example when the state moves between the active and expired variants, since those call it from
 * different branches. Because remember is used rather than rememberSaveable, the selection is also
 * lost on configuration changes.
 */
@Composable
private fun CouponTabs(active: CouponList, inactive: CouponList) {
    var selected by remember { mutableIntStateOf(0) }
    Spacer(Modifier.height(24.dp))
    // Each tab's test tag is formed from tags.couponsTab and its index, so tests can address tab 0
    // or tab 1.
    VWTabRow(selectedTabIndex = selected) {
        VWTab(
            text = R.string.multi_volkswagen_vouchers_tabNavigation_activeVouchers_label.asStringResource,
            selected = selected == 0,
            gotoTab = { selected = 0 },
            testTag = tags.couponsTab + 0,
        )
        VWTab(
            text = R.string.multi_volkswagen_vouchers_tabNavigation_inactiveVouchers_label.asStringResource,
            selected = selected == 1,
            gotoTab = { selected = 1 },
            testTag = tags.couponsTab + 1,
        )
    }
    // Only the selected list is composed; the other list's cards are not in the tree.
    if (selected == 0) {
        Coupons(
            active,
            R.string.multi_volkswagen_vouchers_tabNavigation_emptyListActive_headline,
            R.string.multi_volkswagen_vouchers_tabNavigation_emptyListActive_copy,
        )
    } else {
        Coupons(
            inactive,
            R.string.multi_volkswagen_vouchers_tabNavigation_emptyListInactive_headline,
            R.string.multi_volkswagen_vouchers_tabNavigation_emptyListInactive_copy,
        )
    }
}

/**
 * Empty shows the headline and copy resources given by the caller; Items shows one card per coupon
 * in list order. An Items holding an empty list draws nothing, not even the empty message.
 */
@Composable
private fun Coupons(list: CouponList, emptyHeadlineRes: Int, emptyTextRes: Int) {
    when (list) {
        CouponList.Empty -> {
            VWText(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 4.dp)
                    .testTag(tags.emptyHeadline),
                text = emptyHeadlineRes.asStringResource,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
            VWText(
                modifier = Modifier.testTag(tags.emptyText),
                text = emptyTextRes.asStringResource,
            )
        }
        is CouponList.Items -> list.items.forEachIndexed { index, coupon -> CouponCard(coupon, index) }
    }
}

/**
 * All values arrive preformatted from the state. The index from Coupons is appended to the
 * original-credit test tags so that each card's nodes can be told apart; for example, the third
 * card's label gets tags.originalCreditLabel + 2.
 */
@Composable
private fun CouponCard(coupon: Coupon, index: Int) {
    Spacer(Modifier.height(16.dp))
    VWCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(20.dp)) {
            VWText(text = coupon.code, style = VwdTheme.typography.vwdTitle18Bold)
            VWText(text = coupon.formattedRemainingCredit, style = VwdTheme.typography.vwdHead24Light)
            // The expiry date is drawn in the critical colour when showExpirationWarning is set,
            // otherwise in the primary foreground colour.
            VWText(
                text = coupon.formattedExpirationDate,
                style = VwdTheme.typography.vwdBody14Regular,
                color = if (coupon.showExpirationWarning) {
                    VwdTheme.semColors.criticalPrimary
                } else {
                    VwdTheme.semColors.foregroundPrimary
                },
            )
            Spacer(Modifier.height(12.dp))
            VWText(
                modifier = Modifier.testTag(tags.originalCreditLabel + index),
                text = coupon.originalCreditLabel,
                style = VwdTheme.typography.vwdBody14Regular,
            )
            VWText(
                modifier = Modifier.testTag(tags.originalCredit + index),
                text = coupon.formattedOriginalCredit,
            )
            VWText(text = coupon.redemptionDateLabel, style = VwdTheme.typography.vwdBody14Regular)
            VWText(text = coupon.formattedRedemptionDate)
        }
    }
}
