/*
 * Renders a dropdown input: a tappable field with a label, the chosen item and a colored
 * underline, a fixed-height error slot below it, and a material3 DropdownMenu that lists the
 * items. VwDropdownInput keeps the open/closed flag and the selected index as remembered local
 * state. Tapping the field toggles the menu while enabled. Picking an item stores its index,
 * reports it through the callback and closes the menu. PlaceholderHandler uses the label type,
 * selection and open state to choose between a static PlaceholderView and an animated
 * FloatingView; it may show both. FloatingView shrinks and lifts its label once a value is shown
 * or keepPlaceholder is set.
 */
package technology.veltenor.cat.customerfeedbackuivw.vwui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.s04
import com.daldazo.ui.s16
import com.daldazo.ui.s24
import technology.veltenor.cat.customerfeedbackuivolkswagen.R

/**
 * Shows items by index. The selected position must be null or a valid index into items, because
 * the field reads items[index] directly. The position is copied into local state on first
 * composition only, so later changes to selectedItemPosition are not picked up; user picks update
 * the local state and go out through onSelectedItemPosition.
 */
@Composable
fun VwDropdownInput(
    modifier: Modifier = Modifier,
    items: List<String>,
    placeholder: String,
    selectedItemPosition: Int?,
    errorText: String? = null,
    keepPlaceholder: Boolean = false,
    labelType: LabelType? = LabelType.Floating,
    onSelectedItemPosition: (Int) -> Unit,
    enabled: Boolean = true,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val horizontalSpace = VwdTheme.dimensions.defaultPadding * 2
    // The menu is as wide as the screen minus the default padding on both sides; for example, a
    // 400dp screen with 16dp padding gives 368dp.
    val dropDownWidth = screenWidth - horizontalSpace
    val expanded = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableStateOf(selectedItemPosition) }

    // Runs only on first composition and reports the initial selection, if one was given.
    LaunchedEffect(Unit) {
        selectedIndex.value?.let { onSelectedItemPosition(it) }
    }


    // An error always wins and gives the critical color. Without an error, an empty selection or a
    // Floating label keeps the primary line. Any other label type, including null, switches to the
    // selected line color once an item is chosen.
    val lineColor = when (errorText) {
        null -> when (selectedIndex.value) {
            null -> VwdTheme.semColors.linePrimary
            else ->
                when (labelType) {
                    LabelType.Floating -> VwdTheme.semColors.linePrimary
                    else -> VwdTheme.semColors.lineSelected
                }
        }

        else -> VwdTheme.semColors.criticalPrimary
    }

    val textColor = when (enabled) {
        true -> VwdTheme.semColors.foregroundPrimary
        false -> VwdTheme.semColors.disabledPrimary
    }

    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = s24)
        ) {
            Column(
                Modifier.clickable {
                    // When disabled the flag is assigned its current value, so a tap can never
                    // open the menu.
                    expanded.value = when (enabled) {
                        true -> !expanded.value
                        false -> expanded.value
                    }
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Box(Modifier, contentAlignment = Alignment.TopStart) {

                        // Draws the label first, so the selected value in the same TopStart box is
                        // layered over it.
                        PlaceholderHandler(
                            placeholder,
                            selectedIndex.value,
                            labelType,
                            keepPlaceholder,
                            expanded.value,
                            enabled
                        )

                        val selectedValue = selectedIndex.value
                        if (selectedValue != null) {
                            Text(
                                text = when (expanded.value && !keepPlaceholder) {
                                    true -> ""
                                    else -> items[selectedValue]
                                },
                                color = textColor,
                                style = VwdTheme.typography.vwdLabel18Regular
                            )
                        }
                    }

                    val cuvIcon =
                        painterResource(id = R.drawable.chevron_up_and_down)
                    val iconColor =
                        when (errorText) {
                            null -> VwdTheme.semColors.accentSubdued
                            else -> VwdTheme.semColors.criticalPrimary
                        }
                    Icon(cuvIcon,
                        contentDescription = null,
                        tint = iconColor)
                }

                Spacer(modifier = Modifier.height(2.dp))
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp, color = lineColor
                )
            }

            // The 25dp slot is always reserved, so an error message appearing or disappearing does
            // not shift the layout below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (errorText != null) {
                    Text(
                        modifier = Modifier.padding(top = 1.dp),
                        text = errorText,
                        color = VwdTheme.semColors.criticalPrimary,
                        style = VwdTheme.typography.vwdLabel14Regular
                    )
                }
            }
        }

        // Placed in the outer Box next to the field column, and moved 24dp up from its default
        // anchor position; tapping outside calls onDismissRequest, which closes it.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(dropDownWidth),
            offset = DpOffset(0.dp, (-24).dp),
            shape = RoundedCornerShape(s04),
            containerColor = VwdTheme.semColors.backgroundPrimary
        ) {
            items.forEachIndexed { index, s ->
                val textColor = when (enabled) {
                    true -> VwdTheme.semColors.foregroundPrimary
                    false -> VwdTheme.semColors.disabledPrimary
                }
                // Items receive the same enabled flag, so a disabled input also ignores clicks on
                // its entries.
                DropdownMenuItem(
                    modifier = Modifier
                        .padding(horizontal = s16)
                        .background(color = VwdTheme.semColors.backgroundPrimary),
                    text = {
                        Text(modifier = Modifier.padding(bottom = 4.dp, top = 4.dp),
                            text = s,
                            color = textColor,
                            style = VwdTheme.typography.vwdLabel18Regular
                        )
                    },
                    onClick = {
                        selectedIndex.value = index
                        onSelectedItemPosition(index)
                        expanded.value = false
                    },
                    enabled = enabled
                )
            }
        }
    }
}

@Composable
fun FloatingView(
    text: String, selected: Int?, expanded: Boolean, enabled: Boolean,
    keepPlaceholder: Boolean
) {
    val textStyle = VwdTheme.typography.vwdLabel18Regular
    val hintStyle = VwdTheme.typography.vwdLabel14Regular
    // The label counts as active only when a value exists and the menu is closed. For example,
    // selected=2 and expanded=false gives the small hint style; opening the menu with
    // keepPlaceholder=false returns it to full size.
    val hasActivity = selected != null && !expanded
    val shouldUseHint = hasActivity || keepPlaceholder

    // Animates the raw font size between the 14sp-label and 18sp-label styles instead of switching
    // styles, so the change is smooth.
    val animateFontSize = animateFloatAsState(
        targetValue = when (shouldUseHint) {
            true -> hintStyle.fontSize.value
            false -> textStyle.fontSize.value
        },
        label = "fontSizeAnimator",
    )

    val animateTranslationY = animateDpAsState(
        targetValue = when (shouldUseHint) {
            // Lifts the small hint 21dp above the value line that the field draws at the same
            // origin.
            true -> (-21).dp
            false -> 0.dp
        },
        label = "translateYAnimator",
    )


    val textColor = when (enabled) {
        true -> VwdTheme.semColors.foregroundPrimary
        false -> VwdTheme.semColors.disabledPrimary
    }
    Text(
        modifier = Modifier
            .offset(y = animateTranslationY.value),
        text = text,
        color = textColor,
        style = VwdTheme.typography.vwdTitle18Regular.copy(
            fontSize = animateFontSize.value.sp,
            textMotion = TextMotion.Animated
        )
    )
}

@Composable
fun PlaceholderHandler(
    text: String,
    selected: Int?,
    labelType: LabelType?,
    keepPlaceholder: Boolean,
    expanded: Boolean,
    enabled: Boolean
) {
    // A Placeholder label shows only while nothing is selected or the menu is open.
    val showPlaceholder =
        labelType == LabelType.Placeholder && (selected == null || expanded)

    // Floating labels always show. Any other label type, including null, also gets the floating
    // view while expanded, so Placeholder with the menu open draws both views.
    val showFloating: Boolean = labelType == LabelType.Floating || expanded

    if (showPlaceholder) {
        PlaceholderView(text = text, enabled)
    }
    if (showFloating) {
        FloatingView(text, selected, expanded, enabled, keepPlaceholder)
    }
}

/**
 * Static label in the subdued foreground color, or the disabled color when enabled is false, at
 * the same 18sp label style as the value.
 */
@Composable
fun PlaceholderView(text: String, enabled: Boolean) {
    val textColor = when (enabled) {
        true -> VwdTheme.semColors.foregroundSubdued
        false -> VwdTheme.semColors.disabledPrimary
    }
    Text(
        modifier = Modifier, text = text,
        color = textColor, style = VwdTheme.typography.vwdLabel18Regular
    )
}
