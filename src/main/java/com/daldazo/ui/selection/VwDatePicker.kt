/*
 * Wraps the Material 3 DatePicker in colors from the app's semantic palette, with one inverted
 * flag choosing between two sets of colors. VwDatePicker builds a DatePickerColors through
 * getDatePickerColors and passes it to DatePicker along with the caller's state, which holds the
 * selected date and display mode. getDatePickerColors picks each color through small VwdSemColors
 * extension helpers. It also takes a TextFieldColors set from testFieldColors for the date text
 * field. The theme lookups are read inside @Composable functions, so both color builders can only
 * be called during composition.
 */
package com.daldazo.ui.selection

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import theme.foregroundSecondaryColor

import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme

/**
 * The caller must supply inverted, since it has no default, and owns state, which is passed
 * through unchanged. showModeToggle defaults to false here, so the picker shows no input-mode
 * toggle unless the caller asks for one.
 */
@Composable
fun VwDatePicker(
    modifier: Modifier = Modifier,
    state: DatePickerState,
    title: (@Composable () -> Unit)? = null,
    headline: (@Composable () -> Unit)? = null,
    inverted: Boolean,
    showModeToggle: Boolean = false
) {
    // The colors are rebuilt on each recomposition, so a change to inverted or to the theme
    // palette reaches the picker on the next pass.
    val colors = getDatePickerColors(inverted = inverted)
    DatePicker(
        state = state,
        modifier = modifier,
        title = title,
        headline = headline,
        showModeToggle = showModeToggle,
        colors = colors
    )
}

/**
 * Each local picks between a pair of palette colors by inverted, for example container
 * backgroundSecondary when inverted and backgroundPrimary otherwise. Some states swap roles rather
 * than add new colors: the selected day fills with the opposite background, backgroundPrimary when
 * inverted and backgroundSecondary otherwise.
 */
@Composable
fun getDatePickerColors(inverted: Boolean): DatePickerColors {
    val containerColor = VwdTheme.semColors.backgroundColor(inverted)
    val titleContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    val headlineContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    // Weekday labels use subdued tones, so they read quieter than the day numbers below them.
    val weekdayContentColor = if (inverted) VwdTheme.semColors.foregroundSubduedSecondary
    else VwdTheme.semColors.foregroundSubdued
    val subheadContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    val yearContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    val disabledYearContentColor = VwdTheme.semColors.disabledForegroundColor(inverted)
    // The same color serves as the current year's text and as the selected year's fill, so both
    // are tied to one accent.
    val currentYearContentColor =
        if (inverted) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimary
    // The selected year swaps content and container colors
    val selectedYearContentColor = VwdTheme.semColors.backgroundColor(inverted)
    // When inverted, disabled selected years use subdued secondary at 38% alpha. The normal
    // palette uses its own disabledOnSubdued and disabledSubdued colors instead.
    val disabledSelectedYearContentColor =
        if (inverted) VwdTheme.semColors.foregroundSubduedSecondary.copy(0.38f)
        else VwdTheme.semColors.disabledOnSubdued
    val selectedYearContainerColor =
        if (inverted) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimary
    val disabledSelectedYearContainerColor =
        if (inverted) VwdTheme.semColors.foregroundSubduedSecondary.copy(0.38f)
        else VwdTheme.semColors.disabledSubdued
    val dayContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    val disabledDayContentColor = VwdTheme.semColors.disabledForegroundColor(inverted)
    // Selected day text takes the foreground that matches its container two lines down,
    // foregroundPrimary on backgroundPrimary when inverted.
    val selectedDayContentColor =
        if (inverted) VwdTheme.semColors.foregroundPrimary else VwdTheme.semColors.foregroundSecondary
    val disabledSelectedDayContentColor = VwdTheme.semColors.disabledForegroundColor(inverted)
    val selectedDayContainerColor =
        if (inverted) VwdTheme.semColors.backgroundPrimary else VwdTheme.semColors.backgroundSecondary
    val disabledSelectedDayContainerColor = VwdTheme.semColors.disabledForegroundColor(inverted)
    val dayInSelectionRangeContentColor = VwdTheme.semColors.foregroundInverted(inverted)
    // The subtle tone comes from the opposite palette, backgroundSecondarySubtle when inverted, so
    // range days stand apart from the container behind them.
    val dayInSelectionRangeContainerColor =
        if (inverted) VwdTheme.semColors.backgroundSecondarySubtle else VwdTheme.semColors.backgroundPrimarySubtle
    val todayContentColor =
        if (inverted) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimary
    // Today is marked by a border and a content color, and has no fill of its own.
    val todayDateBorderColor =
        if (inverted) VwdTheme.semColors.lineSecondarySelected else VwdTheme.semColors.lineSelected
    val dividerColor = if (inverted) VwdTheme.semColors.lineSecondary else VwdTheme.semColors.linePrimary
    // These colors style the date text field.
    val dateTextFieldColors = testFieldColors(inverted)
    val navigationContentColor =
        if (inverted) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary

    return DatePickerDefaults.colors(
        containerColor = containerColor,
        titleContentColor = titleContentColor,
        headlineContentColor = headlineContentColor,
        weekdayContentColor = weekdayContentColor,
        subheadContentColor = subheadContentColor,
        navigationContentColor = navigationContentColor,
        yearContentColor = yearContentColor,
        disabledYearContentColor = disabledYearContentColor,
        currentYearContentColor = currentYearContentColor,
        selectedYearContentColor = selectedYearContentColor,
        disabledSelectedYearContentColor = disabledSelectedYearContentColor,
        selectedYearContainerColor = selectedYearContainerColor,
        disabledSelectedYearContainerColor = disabledSelectedYearContainerColor,
        dayContentColor = dayContentColor,
        disabledDayContentColor = disabledDayContentColor,
        selectedDayContentColor = selectedDayContentColor,
        disabledSelectedDayContentColor = disabledSelectedDayContentColor,
        selectedDayContainerColor = selectedDayContainerColor,
        disabledSelectedDayContainerColor = disabledSelectedDayContainerColor,
        todayContentColor = todayContentColor,
        todayDateBorderColor = todayDateBorderColor,
        dayInSelectionRangeContentColor = dayInSelectionRangeContentColor,
        dayInSelectionRangeContainerColor = dayInSelectionRangeContainerColor,
        dividerColor = dividerColor,
        dateTextFieldColors = dateTextFieldColors
    )
}

/**
 * Shared by the picker and text-field builders, so both sit on the same background for a given
 * inverted value.
 */
private fun VwdSemColors.backgroundColor(inverted: Boolean): Color {
    return if (inverted) {
        backgroundSecondary
    } else {
        backgroundPrimary
    }
}

/**
 * Disabled foregrounds are the base foreground at 38% alpha: foregroundPrimary.copy(0.38f) in the
 * normal palette, foregroundSubduedSecondary.copy(0.38f) when inverted.
 */
private fun VwdSemColors.disabledForegroundColor(inverted: Boolean): Color {
    return if (inverted) {
        foregroundSubduedSecondary.copy(0.38f)
    } else {
        foregroundPrimary.copy(0.38f)
    }
}

@Composable
private fun VwdSemColors.foregroundInverted(inverted: Boolean): Color {
    return if (inverted) VwdTheme.foregroundSecondaryColor()
    else VwdTheme.semColors.foregroundPrimaryVariant
}

/**
 * Used for every error-state slot in testFieldColors.
 */
private fun VwdSemColors.criticalColor(inverted: Boolean): Color {
    return if (inverted) criticalSecondary else criticalPrimary
}

/**
 * Focused, unfocused and disabled states all share one content color and one container color. Only
 * the error state differs, taking the critical color for text, cursor, label, placeholder,
 * supporting text, icons, prefix, suffix and indicator.
 */
@Composable
private fun testFieldColors(inverted: Boolean): TextFieldColors {
    val containerColor = VwdTheme.semColors.backgroundColor(inverted)
    val contentColor = VwdTheme.semColors.foregroundInverted(inverted)
    val selectionAccentColor =
        if (inverted) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary

    // Selection handles take the accent that matches inverted, accentSecondary or accentPrimary,
    // the same pair the picker uses for navigation content.
    val selectionColors = TextSelectionColors(
        handleColor = selectionAccentColor,
        backgroundColor = contentColor
    )

    // The TextFieldColors constructor is called directly, so every slot is set here and none falls
    // back to a library default.
    return TextFieldColors(
        focusedTextColor = contentColor,
        unfocusedTextColor = contentColor,
        disabledTextColor = contentColor,
        errorTextColor = VwdTheme.semColors.criticalColor(inverted),
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = containerColor,
        errorContainerColor = containerColor,
        cursorColor = contentColor,
        errorCursorColor = VwdTheme.semColors.criticalColor(inverted),
        textSelectionColors = selectionColors,
        focusedLabelColor = contentColor,
        unfocusedLabelColor = contentColor,
        disabledLabelColor = contentColor,
        errorLabelColor = VwdTheme.semColors.criticalColor(inverted),
        focusedPlaceholderColor = contentColor,
        unfocusedPlaceholderColor = contentColor,
        disabledPlaceholderColor = contentColor,
        errorPlaceholderColor = VwdTheme.semColors.criticalColor(inverted),
        focusedSupportingTextColor = contentColor,
        unfocusedSupportingTextColor = contentColor,
        disabledSupportingTextColor = contentColor,
        errorSupportingTextColor = VwdTheme.semColors.criticalColor(inverted),
        focusedLeadingIconColor = contentColor,
        unfocusedLeadingIconColor = contentColor,
        disabledLeadingIconColor = contentColor,
        errorLeadingIconColor = VwdTheme.semColors.criticalColor(inverted),
        focusedTrailingIconColor = contentColor,
        unfocusedTrailingIconColor = contentColor,
        disabledTrailingIconColor = contentColor,
        errorTrailingIconColor = VwdTheme.semColors.criticalColor(inverted),
        focusedPrefixColor = contentColor,
        unfocusedPrefixColor = contentColor,
        disabledPrefixColor = contentColor,
        errorPrefixColor = VwdTheme.semColors.criticalColor(inverted),
        focusedSuffixColor = contentColor,
        unfocusedSuffixColor = contentColor,
        disabledSuffixColor = contentColor,
        errorSuffixColor = VwdTheme.semColors.criticalColor(inverted),
        focusedIndicatorColor = contentColor,
        unfocusedIndicatorColor = contentColor,
        disabledIndicatorColor = contentColor,
        errorIndicatorColor = VwdTheme.semColors.criticalColor(inverted)
    )
}
