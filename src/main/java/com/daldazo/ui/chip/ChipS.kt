/*
 * Draws a small chip whose colors come from the theme's semantic palette, chosen by its enabled,
 * selected, subdued and filled flags. The chosen palette is passed with the icon, label and click
 * handler to ChipButtonContent, which draws the chip. ChipS tracks its own press state through a
 * remembered interaction source and fades the chip while it is pressed. It also turns off the
 * minimum touch-target size and the ripple for everything inside it. ChipSInstanceTest stacks
 * ChipS variants in a column, covering selected, subdued, outlined, icon-only, label-only and
 * disabled combinations.
 */
package com.daldazo.ui.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

import app.chiplayout.ChipButtonContent
import app.chiplayout.ChipColors2

@Composable
public fun ChipS(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    outlined: Boolean = false,
    subdued: Boolean = false,
    enabled: Boolean = true,
    label: String? = null,
    icon: Painter? = null,
    filled: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Calling ChipS with its defaults fails here with an IllegalArgumentException, because label
    // and icon both default to null; either one alone is enough.
    require(label != null || icon != null) { "Chip should have at least an icon or a label" }
    // Branches are tested top to bottom and the first match wins. Enabled chips split by selected
    // and then subdued; disabled chips split by selected and then filled.
    val chipColors: ChipColors2 = when {
        // For an unselected chip, subdued is ignored: enabled=true, selected=false, subdued=true
        // lands here. Only filled changes the result, swapping primary line and foreground colors
        // for secondary ones, always on a transparent background.
        enabled && !selected -> {
            if (filled) {
                ChipColors2(
                    backgroundColor = Color.Transparent,
                    borderColor = VwdTheme.semColors.lineSecondary,
                    contentColor = VwdTheme.semColors.foregroundSecondary,
                )
            } else {
                ChipColors2(
                    backgroundColor = Color.Transparent,
                    borderColor = VwdTheme.semColors.linePrimary,
                    contentColor = VwdTheme.semColors.foregroundPrimary,
                )
            }
        }

        // Background and border share one color, so the border merges into the fill. With
        // filled=true the fill is backgroundPrimary, the color ChipSInstanceTest uses behind
        // non-filled chips.
        enabled && selected && !subdued -> {
            if (filled) {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.backgroundPrimary,
                    borderColor = VwdTheme.semColors.backgroundPrimary,
                    contentColor = VwdTheme.semColors.foregroundPrimary,
                )
            } else {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.backgroundSecondary,
                    borderColor = VwdTheme.semColors.backgroundSecondary,
                    contentColor = VwdTheme.semColors.foregroundSecondary,
                )
            }
        }

        // Subdued changes colors only for selected enabled chips, using the Subtle background
        // variants. As with the branch above, background and border match.
        enabled && selected && subdued -> {
            if (filled) {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.backgroundSecondarySubtle,
                    borderColor = VwdTheme.semColors.backgroundSecondarySubtle,
                    contentColor = VwdTheme.semColors.foregroundSecondary,
                )
            } else {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.backgroundPrimarySubtle,
                    borderColor = VwdTheme.semColors.backgroundPrimarySubtle,
                    contentColor = VwdTheme.semColors.foregroundPrimary,
                )
            }
        }

        // Disabled selected chips ignore subdued; filled picks the disabledSecondary pair and the
        // unfilled case picks the disabledSubduedVariant pair.
        !enabled && selected -> {
            if (filled) {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.disabledSecondary,
                    borderColor = VwdTheme.semColors.disabledSecondary,
                    contentColor = VwdTheme.semColors.disabledOnSecondary
                )
            } else {
                ChipColors2(
                    backgroundColor = VwdTheme.semColors.disabledSubduedVariant,
                    borderColor = VwdTheme.semColors.disabledSubduedVariant,
                    contentColor = VwdTheme.semColors.disabledOnSubduedVariant
                )
            }
        }

        // Any disabled chip reaching this point is unselected, because the previous branch took
        // every disabled selected chip.
        !enabled && filled -> {
            ChipColors2(
                backgroundColor = Color.Transparent,
                borderColor = VwdTheme.semColors.disabledSecondary,
                contentColor = VwdTheme.semColors.disabledSecondary
            )
        }

        !enabled -> {
            ChipColors2(
                backgroundColor = Color.Transparent,
                borderColor = VwdTheme.semColors.disabledSubdued,
                contentColor = VwdTheme.semColors.disabledPrimary
            )
        }

        else -> {
            ChipColors2(
                backgroundColor = Color.Transparent,
                borderColor = VwdTheme.semColors.disabledSubdued,
                contentColor = VwdTheme.semColors.disabledPrimary
            )
        }
    }

    // Because of remember, the same source survives recomposition. It is handed to
    // ChipButtonContent, so press events from the clickable feed isPressed here.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value subscribes this composable, so it recomposes whenever the pressed state
    // flips.
    val isPressed = interactionSource.collectIsPressedAsState().value

    // Dp.Unspecified removes the material3 minimum touch-target padding, and the null ripple
    // configuration disables the ripple. The alpha fade below is then the only press feedback.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        LocalRippleConfiguration provides null,
    ) {
        // The caller's modifier gets alpha 0.65 only while pressed. Outlined is forwarded as
        // hasTrailingIcon.
        ChipButtonContent(
            modifier = if (isPressed) modifier.alpha(0.65f) else modifier,
            palette = chipColors,
            onClick = onClick,
            enabled = enabled,
            interactionSource = interactionSource,
            icon = icon,
            label = label,
            hasTrailingIcon = outlined,
            selected = selected
        ).Content()
    }
}

/**
 * Shows one column of chip variants for a single value of filled, so both color sets can be
 * compared.
 */
@Composable
public fun ChipSInstanceTest(filled: Boolean) {
    // Filled chips sit on backgroundSecondary and the others on backgroundPrimary.
    val background: Color =
        if (filled) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary
    val iconPainter = painterResource(R.drawable.ic_placeholder_filled_20)
    Column(
        modifier = Modifier
            .background(background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ChipS(selected = false, label = "Default", icon = iconPainter, filled = filled)
        ChipS(selected = true, label = "Default selected", icon = iconPainter, filled = filled)
        ChipS(
            selected = true,
            label = "Default selected",
            icon = iconPainter,
            outlined = true,
            filled = filled
        )
        // These icon-only chips pass the require check in ChipS because an icon is given even
        // though the label is null.
        ChipS(selected = true, icon = iconPainter, filled = filled)
        ChipS(
            selected = true,
            icon = iconPainter,
            outlined = true,
            filled = filled
        )
        ChipS(
            selected = true,
            label = "Selected subdued",
            icon = iconPainter,
            subdued = true,
            filled = filled
        )
        ChipS(
            selected = true,
            label = "Selected subdued",
            icon = iconPainter,
            outlined = true,
            subdued = true,
            filled = filled
        )
        // These label-only chips omit the icon, so they rely on the label to pass the same check.
        ChipS(selected = false, label = "Label only", filled = filled)
        ChipS(selected = true, label = "Label only selected", filled = filled)
        ChipS(
            selected = true,
            label = "Label only selected",
            outlined = true,
            filled = filled
        )
        ChipS(selected = true, label = "Label only subdued", subdued = true, filled = filled)
        ChipS(
            selected = true,
            label = "Label only selected subdued",
            outlined = true,
            subdued = true,
            filled = filled
        )
        // Disabled chips here go through the disabled branches of the color selection, and ChipS
        // also passes enabled=false on to ChipButtonContent.
        ChipS(selected = false, enabled = false, label = "Disabled", filled = filled)
        ChipS(selected = true, enabled = false, label = "Disabled selected", filled = filled)
        ChipS(
            selected = true,
            enabled = false,
            label = "Disabled selected",
            outlined = true,
            filled = filled
        )
    }
}
