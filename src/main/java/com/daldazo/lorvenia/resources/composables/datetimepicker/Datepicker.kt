/*
 * Wraps the Material 3 date picker and date range picker in the app theme, choosing every color
 * from a single isSecondary flag. Both pickers take their DatePickerColors from
 * getDatePickerColors. That function mixes VwdTheme.semColors extension lookups with the small
 * disabled and foreground selectors defined here, and fills the colors of the manual-entry text
 * field from testFieldColors. The range picker also supplies its own title and headline slots,
 * passing them the picker state, the formatter and one shared padding. Every helper is composable,
 * so colors are resolved during composition and follow the flag on each recomposition.
 */
package com.daldazo.lorvenia.resources.composables.datetimepicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.background
import com.daldazo.lorvenia.resources.theme.critical
import com.daldazo.lorvenia.resources.theme.disabled
import com.daldazo.lorvenia.resources.theme.foreground
import com.daldazo.lorvenia.resources.theme.foregroundSubdued
import com.daldazo.lorvenia.resources.theme.line

/**
 * Single-date picker. The padding covers start, end and top only, so the bottom edge is left to
 * the caller's layout. showModeToggle defaults to true, which lets the user switch between
 * calendar and text input.
 */
@Composable
fun VwDatePicker(state: DatePickerState, isSecondary: Boolean, showModeToggle: Boolean = true){
    // The caller's DatePickerState is passed through unchanged, so the selected date is read and
    // set through that state object.
    DatePicker(
        state = state,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        showModeToggle = showModeToggle,
        colors = getDatePickerColors(isSecondary = isSecondary)
    )
}

@Composable
fun VwDateRangePicker(
    modifier: Modifier,
    titleModifier: Modifier? = null,
    headlineModifier: Modifier? = null,
    state: DateRangePickerState,
    isSecondary: Boolean,
    datePickerFormatter: DatePickerFormatter,
){
    // One PaddingValues instance is shared by the title and headline slots, so both lines start at
    // the same 64 dp inset and end at 12 dp. Changing it here moves both together.
    val paddingValues = PaddingValues(start = 64.dp, end = 12.dp)
    // The same formatter drives the picker's own date text and the custom headline, which keeps
    // the two formats consistent. titleModifier and headlineModifier are passed on as given,
    // including null.
    DateRangePicker(
        state = state,
        modifier = modifier,
        dateFormatter = datePickerFormatter,
        colors = getDatePickerColors(isSecondary = isSecondary),
        title = { DateRangePickerTitle(state = state, titleModifierDefault = titleModifier, paddingValues = paddingValues) },
        headline = { DateRangePickerHeadline(state = state, datePickerFormatter = datePickerFormatter, headlineModifierDefault = headlineModifier, paddingValues = paddingValues) }
    )
}

/**
 * Container color for a disabled selected year or day: the secondary token in secondary mode, the
 * subdued token otherwise.
 */
@Composable
fun getDisabledContainerColor (isSecondary: Boolean): Color {
    return if (isSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledSubdued
}

/**
 * Content color for disabled days and years. In primary mode it uses disabledPrimary rather than
 * the subdued token that the container helper picks.
 */
@Composable
fun getDisabledContentColor (isSecondary: Boolean): Color {
    return if (isSecondary) VwdTheme.semColors.disabledSecondary else VwdTheme.semColors.disabledPrimary
}

/**
 * Used only for the text of a disabled selected year, which getDatePickerColors pairs with
 * getDisabledContainerColor as its container.
 */
@Composable
private fun getDisabledSelectedYear (isSecondary: Boolean): Color {
    return if (isSecondary) VwdTheme.semColors.disabledOnSecondary else VwdTheme.semColors.disabledOnSubdued
}

/**
 * Default text color for most picker content. It differs from the semColors.foreground extension,
 * which getDatePickerColors keeps for today, the current year and selected containers.
 */
@Composable
fun getForegroundColor (isSecondary: Boolean): Color {
    return if (isSecondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant
}

/**
 * Builds the full color set from one flag. Selected days and years invert the scheme: text uses
 * background and the container uses foreground. For example, with isSecondary true a selected day
 * shows background(true) text on a foreground(true) fill. Today's date uses foreground for both
 * text and border, while days inside a range keep getForegroundColor text on the subtle background
 * of the active scheme.
 */
@Composable
internal fun getDatePickerColors(isSecondary: Boolean): DatePickerColors =
    DatePickerDefaults.colors(
        navigationContentColor = getForegroundColor(isSecondary),
        containerColor = VwdTheme.semColors.background(isSecondary),
        titleContentColor = getForegroundColor(isSecondary),
        headlineContentColor = getForegroundColor(isSecondary),
        weekdayContentColor = VwdTheme.semColors.foregroundSubdued(isSecondary),
        subheadContentColor = getForegroundColor(isSecondary),
        yearContentColor = getForegroundColor(isSecondary),
        disabledSelectedYearContainerColor = getDisabledContainerColor(isSecondary),
        disabledYearContentColor = getDisabledContentColor(isSecondary),
        disabledSelectedYearContentColor = getDisabledSelectedYear(isSecondary),
        currentYearContentColor = VwdTheme.semColors.foreground(isSecondary),
        selectedYearContentColor = VwdTheme.semColors.background(isSecondary),
        selectedYearContainerColor = VwdTheme.semColors.foreground(isSecondary),
        dayContentColor = getForegroundColor(isSecondary),
        disabledDayContentColor = getDisabledContentColor(isSecondary),
        selectedDayContentColor = VwdTheme.semColors.background(isSecondary),
        disabledSelectedDayContentColor = VwdTheme.semColors.disabled(isSecondary),
        selectedDayContainerColor = VwdTheme.semColors.foreground(isSecondary),
        disabledSelectedDayContainerColor = getDisabledContainerColor(isSecondary),
        todayContentColor = VwdTheme.semColors.foreground(isSecondary),
        todayDateBorderColor = VwdTheme.semColors.foreground(isSecondary),
        dayInSelectionRangeContentColor = getForegroundColor(isSecondary),
        dayInSelectionRangeContainerColor = if(isSecondary) VwdTheme.semColors.backgroundSecondarySubtle else VwdTheme.semColors.backgroundPrimarySubtle,
        dateTextFieldColors = testFieldColors(isSecondary),
        dividerColor = VwdTheme.semColors.line(isSecondary)
    )

/**
 * Colors for the date text field shown in input mode. Every focused, unfocused and disabled slot
 * resolves to getForegroundColor and every error slot to critical, so among these colors only the
 * error state stands apart. All four containers use the scheme background. Text selection pairs an
 * accent handle with a foreground highlight.
 */
@Composable
private fun testFieldColors(isSecondary: Boolean): TextFieldColors =
    TextFieldColors(
        focusedTextColor = getForegroundColor(isSecondary = isSecondary),
        unfocusedTextColor = getForegroundColor(isSecondary = isSecondary),
        disabledTextColor = getForegroundColor(isSecondary = isSecondary),
        errorTextColor = VwdTheme.semColors.critical(isSecondary),
        focusedContainerColor = VwdTheme.semColors.background(isSecondary),
        unfocusedContainerColor = VwdTheme.semColors.background(isSecondary),
        disabledContainerColor = VwdTheme.semColors.background(isSecondary),
        errorContainerColor = VwdTheme.semColors.background(isSecondary),
        cursorColor = getForegroundColor(isSecondary = isSecondary),
        errorCursorColor = VwdTheme.semColors.critical(isSecondary),
        textSelectionColors = TextSelectionColors(
            handleColor = VwdTheme.semColors.accent(isSecondary),
            backgroundColor = getForegroundColor(isSecondary)
        ),
        focusedIndicatorColor = getForegroundColor(isSecondary),
        unfocusedIndicatorColor = getForegroundColor(isSecondary),
        disabledIndicatorColor = getForegroundColor(isSecondary),
        errorIndicatorColor = VwdTheme.semColors.critical(isSecondary),
        focusedLeadingIconColor = getForegroundColor(isSecondary),
        unfocusedLeadingIconColor = getForegroundColor(isSecondary),
        disabledLeadingIconColor = getForegroundColor(isSecondary),
        errorLeadingIconColor = VwdTheme.semColors.critical(isSecondary),
        focusedTrailingIconColor = getForegroundColor(isSecondary),
        unfocusedTrailingIconColor = getForegroundColor(isSecondary),
        disabledTrailingIconColor = getForegroundColor(isSecondary),
        errorTrailingIconColor = VwdTheme.semColors.critical(isSecondary),
        focusedLabelColor = getForegroundColor(isSecondary),
        unfocusedLabelColor = getForegroundColor(isSecondary),
        disabledLabelColor = getForegroundColor(isSecondary),
        errorLabelColor = VwdTheme.semColors.critical(isSecondary),
        focusedPlaceholderColor = getForegroundColor(isSecondary),
        unfocusedPlaceholderColor = getForegroundColor(isSecondary),
        disabledPlaceholderColor = getForegroundColor(isSecondary),
        errorPlaceholderColor = VwdTheme.semColors.critical(isSecondary),
        focusedSupportingTextColor = getForegroundColor(isSecondary),
        unfocusedSupportingTextColor = getForegroundColor(isSecondary),
        disabledSupportingTextColor = getForegroundColor(isSecondary),
        errorSupportingTextColor = VwdTheme.semColors.critical(isSecondary),
        focusedPrefixColor = getForegroundColor(isSecondary),
        unfocusedPrefixColor = getForegroundColor(isSecondary),
        disabledPrefixColor = getForegroundColor(isSecondary),
        errorPrefixColor = VwdTheme.semColors.critical(isSecondary),
        focusedSuffixColor = getForegroundColor(isSecondary),
        unfocusedSuffixColor = getForegroundColor(isSecondary),
        disabledSuffixColor = getForegroundColor(isSecondary),
        errorSuffixColor = VwdTheme.semColors.critical(isSecondary),
    )
