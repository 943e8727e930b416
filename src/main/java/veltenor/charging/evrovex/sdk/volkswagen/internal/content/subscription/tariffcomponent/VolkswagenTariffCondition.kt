/*
 * Renders tariff conditions in Compose: a group shows an optional title, then each condition with
 * a divider between neighbours, then an optional disclaimer. Each condition is one row of caption,
 * optional sub-caption and a value pushed to the trailing edge, with an optional description
 * below. The index passed down is built into test tags so UI tests can find each element.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

private val stable = SubscriptionTestTags.tariffCondition

/**
 * Draws one condition; paddingHorizontal is applied to both start and end so the row lines up with
 * its surrounding group.
 */
@Composable
fun DrawTariffCondition(
    condition: TariffCondition,
    index: Int,
    paddingHorizontal: Dp
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = paddingHorizontal,
                end = paddingHorizontal,
                top = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The texts in this row use alignByBaseline, so they line up on their text baseline
            // rather than on the Row's Top alignment.
            VWText(
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("tariff_details_caption_$index"),
                text = condition.caption,
                style = VwdTheme.typography.vwdLabel16Regular
            )

            // The sub-caption is drawn only when the flag is set; when it is off, subCaption is
            // not shown even if it holds text.
            if (condition.showSubCaption) {
                VWText(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .alignByBaseline()
                        .testTag("tariff_details_sub_caption_$index"),
                    text = condition.subCaption,
                    style = VwdTheme.typography.vwdLabel16Regular
                )
            }

            // The weighted Spacer takes all width left over after the texts, which pushes the
            // value to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            VWText(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .alignByBaseline()
                    .testTag("tariff_details_value_$index"),
                text = condition.value,
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }

        // The description is drawn in a smaller, subdued style below the row, 4dp under it.
        if (condition.showDescription) {
            VWText(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("tariff_details_description_$index"),
                text = condition.description,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
    }
}

/**
 * Draws a whole condition group and passes each condition its position within this group, so
 * condition tags such as tariff_details_value_0 repeat from one group to the next.
 */
@Composable
fun DrawTariffDetailsConditionGroup(
    conditionGroup: TariffConditionGroup,
    index: Int,
    tagId: String = ""
) {
    // tagId is joined to the tag with no separator, e.g. tagId "plan_" and index 1 give
    // "plan_conditions_group_1".
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
            .testTag("${tagId}conditions_group_$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (conditionGroup.showTitle) {
            VWText(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp)
                    .testTag("tariff_details_title"),
                text = conditionGroup.title,
                style = VwdTheme.typography.vwdTitle16Bold
            )
        }

        // Conditions are drawn in list order; an empty list draws no rows and no dividers.
        conditionGroup.conditions.forEachIndexed { i, condition ->
            DrawTariffCondition(
                condition = condition,
                index = i,
                paddingHorizontal = 20.dp
            )

            // Dividers go only between conditions, e.g. with three conditions, i = 0 and 1 get one
            // and i = 2, the lastIndex, does not.
            if (conditionGroup.conditions.lastIndex != i) {
                VWDivider(modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp))
            }
        }
        // The disclaimer has no top padding of its own, so it sits directly under the last
        // condition.
        if (conditionGroup.showDisclaimer) {
            VWText(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                text = conditionGroup.disclaimer,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
    }
}
