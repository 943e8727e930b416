/*
 * Draws the charging summary. A range arc shows the current and target state of charge as
 * fractions, and below it a card shows up to three statistics and an optional target-charge-level
 * row. GarviVia builds the statistics list from the slider state and skips the card when there is
 * nothing to show in it. CardContent lays out the statistics row and the target row, and passes
 * TargetChargeRow its ColumnScope so that row can align itself.
 */
package com.daldazo.ui.vehicle.charging

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s60
import com.daldazo.ui.s64
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.content.Text
import com.daldazo.ui.vehicle.main.ChargingInfoViewState
import com.daldazo.lorvenia.common.resources.composables.RangeArc

/**
 * Test tags let UI tests find each statistic and the target value.
 */
const val CHARGING_STATS_REMAINING_CHARGE_TIME_TAG = "chargingStatsRemainingChargeTime"
const val CHARGING_STATS_CHARGE_RATE_TAG = "chargingStatsChargeRate"
const val CHARGING_STATS_CHARGE_POWER_TAG = "chargingStatsChargePower"
const val CHARGING_STATS_TARGET_SOC_TAG = "chargingStatsTargetSoc"
/**
 * Matches the three optional statistics. With fewer than this, the row is centered instead of
 * spread out.
 */
const val MAX_NUMBER_OF_STATISTICS = 3
val CARD_BORDER: Dp = 1.5.dp

@Composable
fun GarviVia(chargingInfoViewState: ChargingInfoViewState) {
    // Order is time, rate, then power, and null texts are left out. The list is rebuilt on each
    // recomposition.
    val statisticsList: ArrayList<ChargingInfoStats> = arrayListOf<ChargingInfoStats>().apply {
        chargingInfoViewState.sliderViewState.timeText?.let {
            this.add(ChargingInfoStats(it, CHARGING_STATS_REMAINING_CHARGE_TIME_TAG))
        }
        chargingInfoViewState.sliderViewState.rateText?.let {
            this.add(ChargingInfoStats(it, CHARGING_STATS_CHARGE_RATE_TAG))
        }
        chargingInfoViewState.sliderViewState.powerText?.let {
            this.add(ChargingInfoStats(it, CHARGING_STATS_CHARGE_POWER_TAG))
        }
    }

    // Becomes a whole percent and is then divided by 100, so 80 gives 0.8. A null stays null.
    val soc = chargingInfoViewState.rangeArcViewState.soc?.toInt()?.toFloat()?.div(100)
    val targetSoc = chargingInfoViewState.rangeArcViewState.targetSoc?.toInt()?.toFloat()?.div(100)
    // Any measurement system other than Metric shows miles.
    val title =  if (chargingInfoViewState.rangeArcViewState.measurementSystem == MeasurementSystem.Metric) {
         stringResource(R.string.unit_km)
    } else stringResource(R.string.unit_miles)

    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false, properties = {
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The arc gets the current fraction as state and the target fraction as range.
        RangeArc(
            modifier = Modifier.padding(
                start = s60,
                top = 0.dp,
                end = s60,
                bottom = s16
            ),
            state = soc,
            range = targetSoc,
            batteryRange = chargingInfoViewState.rangeArcViewState.range,
            measurementText = title
            )
        Spacer(modifier = Modifier.height(s16))
        // With no statistics and no target charge level the card is skipped entirely.
        if(statisticsList.isNotEmpty() || chargingInfoViewState.sliderViewState.targetChargeLevel != null) {
            Card(
                modifier = Modifier.padding(
                    start = s20,
                    top = s16,
                    end = s20,
                    bottom = 0.dp
                ),
                shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
                backgroundColor = VwdTheme.semColors.backgroundPrimary,
                border = BorderStroke(CARD_BORDER, VwdTheme.semColors.lineSubdued),
                elevation = 0.dp,

                ) {
                // The card is reached only when there are statistics or a target level, so
                // CardContent always has something to draw.
                CardContent(
                    statisticsList = statisticsList,
                    chargeTargetPointLabel = stringResource(R.string.common_target_charge_level),
                    chargeTargetPoint = chargingInfoViewState.sliderViewState.targetChargeLevel
                )
            }
            Spacer(modifier = Modifier.height(s08))
        }
    }
}

@Preview
@Composable
fun GarviViaPreview() {
    VwdTheme {
    }
}

/**
 * Calls block with the receiver collection only when it has at least one element. Being inline, it
 * adds no extra lambda object.
 */
@Composable
inline fun <C: Any> Collection<C>.RunIfNotEmpty(block: @Composable (modifier: Collection<C>) -> Unit) {
    if (this.isNotEmpty()) {
        block(this)
    }
}


/**
 * Draws a divider and then a label/value row for the target charge level. isFontLarge switches the
 * text from the 14 to the 16 label style.
 */
@Composable
fun TargetChargeRow(
    isFontLarge: Boolean,
    targetChargeLevelLabel: String,
    targetChargeLevel: String,
    columnScope: ColumnScope
) {
    val textStyle = if (isFontLarge) {
        VwdTheme.typography.vwdLabel16Regular} else {
        VwdTheme.typography.vwdLabel14Regular
    }
    val cardModifier = Modifier.padding(
        start = s20,
        top = 0.dp,
        end = s20,
        bottom = 0.dp
    )

    // The divider uses the same 20 horizontal inset as the card padding, which keeps it inside the
    // card edges.
    androidx.compose.material.Divider(
        modifier = cardModifier,
        color = VwdTheme.semColors.linePrimary
    )

    Row(
        modifier = with(columnScope) {
            // align is defined only in ColumnScope, which is why the scope is passed in as a
            // parameter.
            Modifier.align(Alignment.CenterHorizontally)
        }
            .fillMaxWidth()
            .height(s60),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier.padding(s20),
            text = targetChargeLevelLabel,
            color = VwdTheme.semColors.foregroundSubdued,
            fontFamily = vwdHeadFamily,
            style = textStyle,
        )
        Text(
            modifier = Modifier.padding(
                start = s20,
                top = s20,
                end = s20,
                bottom = s20
            ).testTag(CHARGING_STATS_TARGET_SOC_TAG),
            text = targetChargeLevel,
            color = VwdTheme.semColors.foregroundSubdued,
            fontFamily = vwdHeadFamily,
            style = textStyle,
        )
    }
}
@Composable
fun CardContent(
    statisticsList: ArrayList<ChargingInfoStats>,
    chargeTargetPointLabel: String,
    chargeTargetPoint: String?
) {
    // For example, two statistics are centered, while three are spread with SpaceBetween.
    val arrangement = if (statisticsList.size < MAX_NUMBER_OF_STATISTICS) Arrangement.Center else Arrangement.SpaceBetween
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list may be empty when only the target charge level is shown, so the statistics
        // row is skipped then.
        statisticsList.RunIfNotEmpty {
            Row(
                modifier = with(this@Column) {
                    Modifier.align(Alignment.CenterHorizontally)
                }
                    .fillMaxWidth()
                    .height(s64),
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each statistic keeps its own test tag, so tests can find it wherever it sits in
                // the row.
                statisticsList.forEach { list ->
                    Text(
                        modifier = Modifier.padding(s20).testTag(list.testTag),
                        text = list.text,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = vwdHeadFamily,
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                }
            }
        }

        // The target row appears only when slider targetChargeLevel is non-null. A large font is
        // requested only when there are no statistics.
        chargeTargetPoint?.let {
            // this is the Column's scope, which TargetChargeRow needs in order to center its row.
            TargetChargeRow(
                statisticsList.isEmpty(),
                chargeTargetPointLabel,
                chargeTargetPoint,
                this
            )
        }
    }
}
