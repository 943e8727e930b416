/*
 * Renders the confirmation screen shown after a tariff change, picking its headline, body copy and
 * button label from whether the state's activation option is an immediate upgrade or a follow-up
 * plan. The screen gets its content from a state object and one navigation callback, which both
 * the toolbar back action and the bottom button call. The preview runs the same composable inside
 * the Volkswagen preview wrapper with states from a preview parameter provider. Constants in the
 * tag object let UI tests find each element.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffupgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.asStringResourceWithArgs
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.preview.subscriptionmanagement.TariffUpgradeFollowUpSuccessPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Each state yielded by the provider renders as its own preview, and the empty lambda means taps
 * do nothing here.
 */
@Preview
@Composable
fun PreviewVolkswagenTariffUpgradeFollowUpSuccess(
    @PreviewParameter(TariffUpgradeFollowUpSuccessPreviewState::class)
    state: TariffUpgradeFollowUpSuccessState,
) {
    VolkswagenPreview {
        VolkswagenTariffUpgradeFollowUpSuccess(
            state = state,
            navigateToOverviewUseCase = {},
        )
    }
}

@Composable
internal fun VolkswagenTariffUpgradeFollowUpSuccess(
    state: TariffUpgradeFollowUpSuccessState,
    navigateToOverviewUseCase: () -> Unit,
) {
    // The outer column keeps the toolbar outside the inner column's 20dp padding, so the toolbar
    // spans the full width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolkswagenToolbar(
            title = R.string.multi_volkswagen_planManagement_upgradePlan_title.asStringResource,
            onBack = navigateToOverviewUseCase,
        )
        // fillMaxSize gives this column a bounded height, which the weighted Spacer below needs to
        // push the button down. Bottom padding is zero because the button adds its own 32dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each of the three when expressions has no else branch, so it compiles only while
            // these two cases cover every TariffActivationOption. A new option must be handled in
            // all three places.
            val headline = when (state.selectedTariffActivationOption) {
                TariffActivationOption.UPGRADE -> {
                    R.string.multi_volkswagen_planManagement_upgradePlan_success_headline.asVwHeadline
                }

                TariffActivationOption.FOLLOW_UP -> {
                    R.string.multi_volkswagen_planManagement_followUpPlan_success_headline.asVwHeadline
                }
            }
            VWText(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 32.dp)
                    .testTag(TariffUpgradeFollowUpSuccess.TAG_HEADLINE),
                text = headline,
                style = VwdTheme.typography.vwdHead32Light,
            )

            val successText = when (state.selectedTariffActivationOption) {
                TariffActivationOption.UPGRADE -> R.string.multi_volkswagen_planManagement_upgradePlan_success_copy.asStringResource
                // Only the follow-up copy takes an argument: the date arrives already formatted in
                // the state and fills the placeholder in the string resource.
                TariffActivationOption.FOLLOW_UP -> asStringResourceWithArgs(
                    R.string.multi_volkswagen_planManagement_followUpPlan_success_copy,
                    state.formattedFollowUpDate,
                )
            }
            VWText(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .testTag(TariffUpgradeFollowUpSuccess.TAG_FOLLOW_UP_TEXT),
                text = successText,
                style = VwdTheme.typography.vwdTitle16Regular,
            )

            // FillWidth scales the image to the column's width and keeps its aspect ratio, so its
            // height follows the screen width.
            Image(
                painter = painterResource(R.drawable.multi_vw_img_success_screen),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TariffUpgradeFollowUpSuccess.TAG_IMAGE),
                contentScale = ContentScale.FillWidth,
            )
            // The weight takes whatever vertical space is left, pinning the button to the bottom.
            // When the content above already fills the height, the spacer gets no space.
            Spacer(modifier = Modifier.weight(1f))

            val ctaText = when (state.selectedTariffActivationOption) {
                TariffActivationOption.UPGRADE -> R.string.multi_volkswagen_planManagement_upgradePlan_success_viewPlan_button.asStringResource
                TariffActivationOption.FOLLOW_UP -> R.string.multi_volkswagen_planManagement_followUpPlan_success_button.asStringResource
            }
            // Padding comes before fillMaxWidth, so the button fills the width left after its own
            // 20dp sides. Added to the column's 20dp, that gives 40dp from each screen edge.
            VWButton(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 32.dp,
                    )
                    .testTag(TariffUpgradeFollowUpSuccess.TAG_CTA)
                    .fillMaxWidth(),
                text = ctaText,
                type = VWButtonType.PRIMARY,
                onClick = navigateToOverviewUseCase,
            )
        }
    }
}

/**
 * Tests look up elements by these tag strings, so renaming a value breaks any test that still uses
 * the old string.
 */
object TariffUpgradeFollowUpSuccess {
    const val TAG_HEADLINE = "tariff_success_headline"
    const val TAG_FOLLOW_UP_TEXT = "tariff_success_followUpText"
    const val TAG_IMAGE = "tariff_success_image"
    const val TAG_CTA = "tariff_success_cta"
}

private const val defaultIndex = 0

private val tariffUpgradeFollowUpSuccessTag =
    SubscriptionTestTags.tariffUpgradeFollowUpSuccess
