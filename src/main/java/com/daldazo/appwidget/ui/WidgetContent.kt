/*
 * Turns a SuccessState into the widget body: a padded, full-width column over the state's
 * background drawable, with the column's vertical alignment taken from the state. Each colour
 * provider is called while composing. The charging-state colour is shared by the title, total
 * range and charging time rows. The range rows use the battery or fuel level colours. The state's
 * vehicleType chooses which range rows appear, and every row goes through WidgetText.
 */
package com.daldazo.appwidget.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.daldazo.appwidget.domain.AppWidgetVehicleType
import com.daldazo.appwidget.ui.composables.getVehicleImage

/**
 * The widget body of a loaded vehicle: as app/compose/lambdas4/ComposeLambdaDispatcher 7 draws it,
 * the state's background image with the content aligned to the top end; the content is the
 * vehicle's title, its image and the range and level texts of its drive kind, coloured by the
 * state's providers.
 */
@Composable
fun WidgetContent(modifier: GlanceModifier, state: AppWidgetState.SuccessState) {
    Box(modifier.background(ImageProvider(state.image)), contentAlignment = Alignment.TopEnd) {
        Column(
            modifier = GlanceModifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = state.verticalAlignment,
        ) {
            // Computed once and reused for all rows that are not coloured by a level provider.
            val textColor = state.chargingStateProvider()
            if (state.showVehicleName) {
                WidgetText(state.vehicleTitle, textColor, 14)
            }
            // The image has no content description, so it is skipped by accessibility services.
            Image(
                provider = getVehicleImage(state.vehicleImage, state.vehicleImageFallback),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // The large total range row appears only when the mapper set totalRangeText; null
            // leaves it out entirely.
            state.totalRangeText?.let { WidgetText(it, textColor, 28) }
            // Electric shows the electric range and then the charging time. Hybrid puts the
            // combustion range between those two. ByFuel shows the primary and secondary
            // combustion ranges. Any other type shows the primary combustion range alone.
            when (state.vehicleType) {
                AppWidgetVehicleType.Electric -> {
                    WidgetText(state.electricRangeText, state.batteryLevelProvider(), 16)
                    WidgetText(state.chargingTimeProvider(), textColor, 14)
                }
                AppWidgetVehicleType.Hybrid -> {
                    WidgetText(state.electricRangeText, state.batteryLevelProvider(), 16)
                    WidgetText(state.combustionRangeText, state.primaryFuelLevelProvider(), 16)
                    WidgetText(state.chargingTimeProvider(), textColor, 14)
                }
                AppWidgetVehicleType.ByFuel -> {
                    WidgetText(state.combustionRangeText, state.primaryFuelLevelProvider(), 16)
                    WidgetText(state.secondaryCombustionRangeText, state.secondaryFuelLevelProvider(), 16)
                }
                else -> WidgetText(state.combustionRangeText, state.primaryFuelLevelProvider(), 16)
            }
        }
    }
}

@Composable
private fun WidgetText(text: String, color: androidx.compose.ui.graphics.Color, size: Int) {
    // Day and night get the same colour, so the text does not follow the system theme; maxLines =
    // 1 keeps a long value on a single line.
    Text(text = text, style = TextStyle(color = ColorProvider(day = color, night = color), fontSize = size.sp), maxLines = 1)
}
