/*
 * Maps input-field states to semantic color tokens on VwdSemColors, with each function choosing
 * between a primary and a secondary palette through isSecondary. The pickers that take more state
 * (hint, text, indicator colors) check the disabled state first and otherwise delegate to the
 * smaller single-token functions, and getIndicatorColors gathers the line colors into a Material
 * TextFieldDefaults color set.
 */
package com.daldazo.ui.input

import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import com.daldazo.ui.VwdSemColors

@Composable
fun VwdSemColors.getBrushColor(isSecondary: Boolean) =
    if (isSecondary) foregroundSecondary else foregroundPrimaryVariant

@Composable
fun VwdSemColors.getDisabledColor(isSecondary: Boolean) =
    if (isSecondary) disabledSecondary else disabledPrimary

@Composable
fun VwdSemColors.getErrorColor(isSecondary: Boolean) =
    if (isSecondary) criticalSecondary else criticalPrimary

@Composable
fun VwdSemColors.getFilledLineIndicatorColor(isSecondary: Boolean) =
    if (isSecondary) lineSecondaryFilled else lineFilled

@Composable
fun VwdSemColors.getFocusedLineIndicatorColor(isSecondary: Boolean) =
    if (isSecondary) lineSecondarySelected else lineSelected

/**
 * Disabled wins over label type. On the primary palette a floating label gets foregroundPrimary
 * and any other label gets foregroundSubdued, while on the secondary palette both give
 * foregroundSubduedSecondary. Example: Floating, enabled, not secondary gives foregroundPrimary.
 */
@Composable
fun VwdSemColors.getHintColor(labelType: LabelType, isEnabled: Boolean, isSecondary: Boolean) =
    when {
        !isEnabled -> getDisabledColor(isSecondary)
        labelType == LabelType.Floating && isSecondary -> foregroundSubduedSecondary
        labelType == LabelType.Floating -> foregroundPrimary
        isSecondary -> foregroundSubduedSecondary
        else -> foregroundSubdued
    }

@Composable
fun VwdSemColors.getIconColor(isSecondary: Boolean) =
    if (isSecondary) foregroundSubduedSecondary else foregroundSubdued

/**
 * The disabled indicator reuses the plain line color rather than a disabled token, and the
 * unfocused color depends on whether the field holds text.
 */
@Composable
fun VwdSemColors.getIndicatorColors(isFilled: Boolean, isSecondary: Boolean) =
    TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = getFocusedLineIndicatorColor(isSecondary),
        unfocusedIndicatorColor = getUnFocusedIndicatorColor(isFilled, isSecondary),
        disabledIndicatorColor = getLineIndicatorColor(isSecondary),
        errorIndicatorColor = getErrorColor(isSecondary),
    )


@Composable
fun VwdSemColors.getLineIndicatorColor(isSecondary: Boolean) =
    if (isSecondary) lineSecondary else linePrimary

/**
 * Disabled is checked before the palette, so a disabled secondary field gets disabledSecondary,
 * not foregroundSecondary.
 */
@Composable
fun VwdSemColors.getTextColor(isEnabled: Boolean, isSecondary: Boolean) = when {
    !isEnabled -> getDisabledColor(isSecondary)
    isSecondary -> foregroundSecondary
    else -> foregroundPrimary
}

/**
 * A filled field keeps the filled line color while unfocused, and an empty one falls back to the
 * plain line color.
 */
@Composable
fun VwdSemColors.getUnFocusedIndicatorColor(isFilled: Boolean, isSecondary: Boolean) =
    if (isFilled) {
        getFilledLineIndicatorColor(isSecondary)
    } else {
        getLineIndicatorColor(isSecondary)
    }
