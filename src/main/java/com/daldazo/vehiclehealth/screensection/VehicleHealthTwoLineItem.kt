/*
 * Renders vehicle-health list entries in Compose: a padded column with a bold title over either a
 * plain description line or custom content, plus a due line for remaining time and distance.
 * VehicleHealthDueText picks one of two text builders. getDueText compares each value with its
 * limit and picks currently-due, overdue or single-value wording. getTextWithoutDueHints only
 * joins whatever values are present. Single values are formatted by getDistanceText and
 * getDurationText, and the private helpers append the overdue hint to negative values.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.vehiclehealth.getDistanceText
import com.daldazo.vehiclehealth.getDurationText
import com.daldazo.lorvenia.resources.theme.VwdTheme

import timber.log.Timber

/**
 * Overload that wraps plain text in VehicleHealthItemDescriptionText, so string entries and custom
 * content share one title layout.
 */
@Composable
fun VehicleHealthTwoLineItem(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) = VehicleHealthTwoLineItem(
    modifier = modifier,
    title = title,
    content = { VehicleHealthItemDescriptionText(text = text) }
)

@Composable
fun VehicleHealthTwoLineItem(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) = Column(
    modifier = modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 4.dp),
        color = VwdTheme.colors.onSurface,
        style = VwdTheme.typography.vwdHead16Bold
    )
    // Content adds no spacing of its own; the gap under the title comes from the title's 4.dp
    // bottom padding.
    content()
}

/**
 * Defaults to the secondary on-surface color unless the caller passes another color.
 */
@Composable
fun VehicleHealthItemDescriptionText(
    text: String,
    color: Color = VwdTheme.colors.onSurfaceSecondary
) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 4.dp),
        color = color,
        style = VwdTheme.typography.vwdHead14Regular
    )
}

@Composable
fun VehicleHealthDueText(
    duration: Int?,
    distance: Int?,
    unit: MeasurementSystem,
    durationLimit: Int = 0,
    distanceLimit: Int = 0,
    showDueHint: Boolean = true
) {
    // Turns the text to the error color when either value is below its limit; a null value never
    // counts as due. The distance limit goes through fromKmPerHour first, also for getDueText.
    val isDue = (duration != null && duration < durationLimit) ||
            (distance != null && distance < unit.fromKmPerHour(distanceLimit))
    // With showDueHint false the text ignores both limits, but isDue above can still switch the
    // color to error.
    val dueText = if (showDueHint) {
        getDueText(duration, distance, unit, durationLimit, unit.fromKmPerHour(distanceLimit))
    } else {
        getTextWithoutDueHints(duration, distance, unit)
    }

    Text(
        text = dueText,
        modifier = Modifier.padding(bottom = 4.dp),
        color = if (isDue) VwdTheme.colors.error else VwdTheme.colors.onSurfaceSecondary,
        style = VwdTheme.typography.vwdHead14Regular
    )
}

@Composable
fun getDueText(
    duration: Int?,
    distance: Int?,
    unit: MeasurementSystem,
    durationLimit: Int = 0,
    distanceLimit: Int = 0
) = when {
    // Branch order matters, because each branch assumes the earlier ones failed: from the duration
    // == null branch on, at least one value is non-null, and after the distance == null branch
    // both are.
    distance == null && duration == null -> stringResource(id = R.string.common_no_data_available)
    // Hitting either limit exactly wins over every later case, even if the other value is overdue.
    // distanceLimit is compared unconverted, so it must already be in distance's unit.
    distance == distanceLimit || duration == durationLimit -> {
        stringResource(id = R.string.screen_vehiclehealth_inspection_currentlydue_hint)
    }

    duration == null -> {
        getDistanceOnlyText(
            distance ?: throw IllegalArgumentException("Required value was null."),
            unit,
        )
    }

    distance == null -> getDurationOnlyText(duration)

    // Both values are above their limits, so each is formatted separately and gets its own overdue
    // hint if negative.
    distance > distanceLimit && duration > durationLimit -> {
        listOfNotNull(
            getDurationOnlyText(duration),
            getDistanceOnlyText(distance, unit)
        ).joinToString(" / ")
    }

    // For example, with limits 30 and 1000, duration -5 and distance 500 give both texts joined by
    // " / ". A single overdue hint is then added to the joined string.
    distance < distanceLimit && duration < durationLimit -> {
        listOfNotNull(
            getDurationText(duration),
            getDistanceText(distance, unit)
        ).joinToString(" / ").let { text ->
            if (duration < 0 || distance < 0) withOverdueHint(text) else text
        }
    }

    // Only one of both values is below its limit
    duration < durationLimit -> {
        // Only the value below its limit is shown. For example, duration 50 and distance 500
        // against limits 30 and 1000 show just the distance.
        getDurationOnlyText(duration)
    }

    distance < distanceLimit -> {
        getDistanceOnlyText(distance, unit)
    }

    else -> {
        // Logs a warning instead of throwing, so any other combination still renders the generic
        // no-data text.
        Timber.w(IllegalArgumentException("Unexpected vehicle health data: $distance, $duration"))
        stringResource(R.string.common_nodata)
    }
}

@Composable
fun getTextWithoutDueHints(
    durationAfterInspectionInSeconds: Int?,
    currentDistanceKm: Int?,
    unit: MeasurementSystem,
) = when {
    // There are no limits, due wording or overdue hints here, only formatting of the values that
    // are present.
    durationAfterInspectionInSeconds == null && currentDistanceKm == null -> stringResource(id = R.string.common_no_data_available)
    durationAfterInspectionInSeconds == null -> {
        getDistanceText(
            currentDistanceKm ?: throw IllegalArgumentException("Required value was null."),
            unit
        )
    }

    currentDistanceKm == null -> getDurationText(durationAfterInspectionInSeconds)

    else -> listOfNotNull(
        getDurationText(durationAfterInspectionInSeconds),
        getDistanceText(currentDistanceKm, unit)
    ).joinToString(" / ")
}

@Composable
private fun getDistanceOnlyText(
    distance: Int,
    unit: MeasurementSystem
) = getDistanceText(distance, unit).let { text ->
    if (distance < 0) withOverdueHint(text) else text
}

@Composable
private fun getDurationOnlyText(duration: Int) = getDurationText(duration).let { text ->
    if (duration < 0) withOverdueHint(text) else text
}

/**
 * Appends a space and the localized overdue hint to the text.
 */
@Composable
private fun withOverdueHint(text: String) = text + " " +
    stringResource(R.string.screen_vehiclehealth_inspection_overdue_hint)
