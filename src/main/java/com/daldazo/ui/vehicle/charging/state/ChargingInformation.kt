package com.daldazo.ui.vehicle.charging.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import com.daldazo.ui.vehicle.main.composable.range.asString
import com.daldazo.lorvenia.resources.utils.TextResource

import semcolors.SemColors

data class ChargingInformation(
    val textColor: ColorReference,
    val isInformational: Boolean = false,
    val stateDescription: TextResource? = null,
    val soc: Int?,
    val range: String?,
    val isCharging: Boolean = false,
    val measurementSystem: MeasurementSystem
) {

    companion object {
        private val valueStyle =
            SpanStyle(fontSize = 64.sp, fontWeight = FontWeight.Light, fontFamily = vwdHeadFamily)
        private val unitStyle =
            SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = vwdHeadFamily)

        // Formats "<label> <value> %"
        private val valueWithUnitTemplate =
            TextResource.fromPlainText("%s %s %%")
        private val batteryLabel = TextResource.fromStringId(R.string.common_battery)
        private val twoVarsMessageTemplate =
            TextResource.fromStringId(com.daldazo.lorvenia.common.resources.R.string.two_vars_message_template)
        /**
         * Renders as the "__" placeholder and the plain battery label.
         */
        val undefined = ChargingInformation(
            ColorReference.fromSemColors(SemColors.SubduedForegroundColorProperty),
            soc = null,
            range = null,
            measurementSystem = MeasurementSystem.Metric
        )
    }

    fun batteryInformation(): TextResource {
        // Without soc, only the battery label is returned and stateDescription is dropped.
        if (soc == null) return TextResource.fromStringId(R.string.common_battery)

        val base =
            if (isCharging) TextResource.fromStringId(R.string.common_percent, soc.toString())
            else TextResource.fromTextResource(valueWithUnitTemplate, batteryLabel, TextResource.fromPlainText(soc.toString()))

        // A null stateDescription leaves base unchanged; otherwise both are joined by the
        // two-variable template.
        return stateDescription?.let {
            TextResource.fromTextResource(
                twoVarsMessageTemplate,
                base,
                it
            )
        } ?: base
    }

    @Composable
    fun rangeInformation(): AnnotatedString {
        // Every measurement system other than Metric gets miles.
        val unit =
            if (measurementSystem == MeasurementSystem.Metric) TextResource.fromStringId(R.string.unit_km).asString() else TextResource.fromStringId(
                R.string.unit_miles
            ).asString()

        val informationString = buildAnnotatedString {
            // Range takes precedence: whenever range is set, the output is the same whether or not
            // soc is known, e.g. "320" then " km" in the smaller unit style.
            if (range != null && soc == null) {
                withStyle(style = valueStyle) {
                    append(range.toString())
                }
                withStyle(style = unitStyle) {
                    append(" $unit")
                }
            } else if (range != null && soc != null) {
                withStyle(style = valueStyle) {
                    append(range.toString())
                }
                withStyle(style = unitStyle) {
                    append(" $unit")
                }
            } else if (range == null && soc != null) {
                // With no range, soc is shown in the value style with no unit text, e.g. soc 80
                // gives "80%".
                withStyle(style = valueStyle) {
                    append("$soc%")
                }
            } else {
                // With neither range nor soc, a "__" placeholder in the value style is shown.
                withStyle(
                    style = valueStyle,
                    block = {
                        append("__")
                    }
                )
            }
        }
        return informationString
    }
}
