/*
 * Maps design-system button types onto themed Compose buttons. VWButton switches on VWButtonType.
 * Plain primary, secondary and tertiary go to the library's ButtonPrimary, ButtonSecondary and
 * TextButton families. The two caution types are drawn here from Material Button and
 * OutlinedButton, with critical colours, the action-radius shape, no elevation and a minimum
 * height from VWButtonSize. Both caution builders share ButtonPrimaryWarningContent for a spinner
 * or an icon-and-text body, and the isOnSecondary flag flows through every path to pick colours
 * for the surface beneath the button.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.ButtonSecondaryS
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon

/**
 * Renders eight buttons in one column: each VWButtonType once, plus leading-icon and trailing-icon
 * variants, all with empty click handlers.
 */
@Preview
@Composable
fun PreviewVWButtons() {
    VwPreview {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.TopCenter),
        ) {
            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Primary button",
                type = VWButtonType.PRIMARY,
                onClick = {
                },
                enabled = true,
            )

            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Caution Primary button",
                type = VWButtonType.CAUTION_PRIMARY,
                onClick = {
                },
                enabled = true,
            )

            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Secondary button",
                type = VWButtonType.SECONDARY,
                onClick = {
                },
                enabled = true,
            )

            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Caution Secondary button",
                type = VWButtonType.CAUTION_SECONDARY,
                onClick = {
                },
                enabled = true,
            )
            // An Int drawable id becomes a VWButtonIcon through asVwButtonIcon; for PRIMARY it
            // ends up in the library button's leading slot.
            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Button with leading icon",
                type = VWButtonType.PRIMARY,
                onClick = {
                },
                enabled = true,
                icon = veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_add.asVwButtonIcon,
            )
            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Secondary button with leading icon",
                type = VWButtonType.SECONDARY,
                onClick = {
                },
                enabled = true,
                icon = veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_add.asVwButtonIcon,
            )
            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Text button",
                type = VWButtonType.TERTIARY,
                onClick = {
                },
                enabled = true,
            )
            // For TERTIARY the same icon is placed after the text as a trailing icon, as
            // renderTertiaryButton shows.
            VWButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = VolkswagenCard.DimenSize.card.padding),
                text = "Text button with trailing icon",
                type = VWButtonType.TERTIARY,
                onClick = {
                },
                enabled = true,
                icon = veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_chevron_right.asVwButtonIcon,
            )
        }
    }
}

/**
 * Entry point for every button in this file. size is nullable but defaults to DEFAULT; the
 * non-caution primary and secondary paths accept only DEFAULT or SMALL and throw
 * NoWhenBranchMatchedException for null. isOnSecondary defaults to the theme's value read at the
 * call site, so the button follows its surface unless the caller overrides it. TERTIARY ignores
 * both size and loading.
 */
@Composable
internal fun VWButton(
    modifier: Modifier = Modifier,
    text: String,
    type: VWButtonType,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: VWButtonIcon? = null,
    size: VWButtonSize? = VWButtonSize.DEFAULT,
    isOnSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    onClick: () -> Unit,
) {
    // Each type picks one of three renderers, and the isCaution flag, not a separate function
    // family, selects the warning style inside the primary and secondary renderers.
    when (type) {
        VWButtonType.PRIMARY -> {
            renderPrimaryButton(
                modifier = modifier,
                icon = icon,
                size = size,
                text = text,
                onClick = onClick,
                enabled = enabled,
                loading = loading,
                isCaution = false,
                isOnSecondary = isOnSecondary,
            )
        }

        VWButtonType.SECONDARY -> {
            renderSecondaryButton(
                modifier = modifier,
                icon = icon,
                size = size,
                text = text,
                onClick = onClick,
                enabled = enabled,
                loading = loading,
                isOnSecondary = isOnSecondary,
                isCaution = false,
            )
        }

        // Only text, enabled, the surface flag, the click handler and an optional icon reach the
        // tertiary renderer.
        VWButtonType.TERTIARY -> {
            renderTertiaryButton(
                modifier = modifier,
                text = text,
                enabled = enabled,
                isOnSecondary = isOnSecondary,
                onClick = onClick,
                icon = icon,
            )
        }

        // Caution buttons are rendered without an icon
        VWButtonType.CAUTION_PRIMARY -> {
            renderPrimaryButton(
                modifier = modifier,
                size = size,
                text = text,
                onClick = onClick,
                enabled = enabled,
                loading = loading,
                isCaution = true,
                isOnSecondary = isOnSecondary,
            )
        }

        VWButtonType.CAUTION_SECONDARY -> {
            renderSecondaryButton(
                modifier = modifier,
                size = size,
                text = text,
                onClick = onClick,
                enabled = enabled,
                loading = loading,
                isOnSecondary = isOnSecondary,
                isCaution = true,
            )
        }
    }
}

/**
 * Caution buttons go to the custom warning renderer; otherwise the optional icon is wrapped as a
 * LeadingIcon and size picks the regular or small library button. The trailing slot is always null
 * on this path.
 */
@Composable
private fun renderPrimaryButton(
    modifier: Modifier,
    icon: VWButtonIcon? = null,
    size: VWButtonSize?,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    isCaution: Boolean,
    isOnSecondary: Boolean,
) {
    if (isCaution) {
        renderPrimaryWarningButton(modifier, text, enabled, loading, isOnSecondary, icon, size, onClick)
    } else {
        // A painter is created only when an icon is present; otherwise leadingIcon stays null and
        // the library button shows text alone.
        val leadingIcon: LeadingIcon? = icon?.let { LeadingIcon(painterResource(it.id), "", null) }
        // Because size is nullable the when needs an else, and a null size lands there and throws
        // during composition.
        when (size) {
            VWButtonSize.DEFAULT -> {
                ButtonPrimary(
                    text = text,
                    modifier = modifier,
                    enabled = enabled,
                    loading = loading,
                    leadingIcon = leadingIcon,
                    trailingIcon = null,
                    onClick = onClick,
                )
            }

            VWButtonSize.SMALL -> {
                ButtonPrimaryS(
                    text = text,
                    modifier = modifier,
                    enabled = enabled,
                    loading = loading,
                    leadingIcon = leadingIcon,
                    trailingIcon = null,
                    onClick = onClick,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Builds the filled caution button from Material Button rather than the library's ButtonPrimary.
 * The background is the critical colour for the current surface when enabled and disabledSubdued
 * when not. A single computed content colour is used for both the enabled and disabled states.
 */
@Composable
private fun renderPrimaryWarningButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    loading: Boolean,
    isOnSecondary: Boolean,
    icon: VWButtonIcon?,
    size: VWButtonSize?,
    onClick: () -> Unit,
) {
    // Content colour depends on the enabled state and on the surface the button is placed on
    val accentOnPrimary = when {
        // Example: enabled on a primary surface gives accentOnPrimary; disabled on that surface
        // gives disabledOnSubdued at 65% alpha; on a secondary surface the pair is
        // accentOnSecondary and disabledOnSecondary.
        enabled && !isOnSecondary -> {
            VwdTheme.semColors.accentOnPrimary
        }

        !enabled && !isOnSecondary -> {
            VwdTheme.semColors.disabledOnSubdued.copy(alpha = .65f)
        }

        enabled && isOnSecondary -> {
            VwdTheme.semColors.accentOnSecondary
        }

        !enabled && isOnSecondary -> {
            VwdTheme.semColors.disabledOnSecondary
        }

        else -> {
            VwdTheme.semColors.accentOnPrimary
        }
    }
    // Material's textButtonColors reuses backgroundColor for the disabled state, which is why the
    // background itself is switched on enabled here. Since disabledContentColor equals
    // contentColor, only the when above decides how disabled content looks.
    val buttonColors = ButtonDefaults.textButtonColors(
        backgroundColor = (if (enabled) VwdTheme.semColors.critical(isOnSecondary) else VwdTheme.semColors.disabledSubdued),
        contentColor = accentOnPrimary,
        disabledContentColor = accentOnPrimary,
    )
    // heightIn sets a floor from VWButtonSize.height for this size while letting content grow, and
    // it extends the caller's modifier instead of replacing it. accentOnPrimary is passed to the
    // content explicitly so the label matches the computed content colour.
    Button(
        modifier = modifier.heightIn(min = VWButtonSize.height(size)),
        onClick = { onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        colors = buttonColors,
        content = {
            ButtonPrimaryWarningContent(loading, size, icon, text, accentOnPrimary)
        },
        elevation = null,
    )
}

/**
 * Secondary counterpart of renderPrimaryButton: caution goes to the outlined warning renderer,
 * otherwise to ButtonSecondary or ButtonSecondaryS, with isOnSecondary forwarded as their
 * secondary flag.
 */
@Composable
private fun renderSecondaryButton(
    modifier: Modifier,
    icon: VWButtonIcon? = null,
    size: VWButtonSize?,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    isOnSecondary: Boolean,
    isCaution: Boolean,
) {
    if (isCaution) {
        renderSecondaryWarningButton(modifier, text, enabled, loading, isOnSecondary, icon, size, onClick)
    } else {
        val leadingIcon: LeadingIcon? = icon?.let { LeadingIcon(painterResource(it.id), "", null) }
        // As on the primary path, only DEFAULT and SMALL are handled here; a null size reaches the
        // else and throws.
        when (size) {
            VWButtonSize.DEFAULT -> {
                ButtonSecondary(
                    text = text,
                    modifier = modifier,
                    enabled = enabled,
                    loading = loading,
                    secondary = isOnSecondary,
                    leadingIcon = leadingIcon,
                    onClick = onClick,
                )
            }

            VWButtonSize.SMALL -> {
                ButtonSecondaryS(
                    text = text,
                    modifier = modifier,
                    enabled = enabled,
                    loading = loading,
                    secondary = isOnSecondary,
                    leadingIcon = leadingIcon,
                    trailingIcon = null,
                    onClick = onClick,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Builds the outlined caution button with a transparent background in both states. When enabled,
 * the border and content take the critical colour for the surface. When disabled, both take
 * disabledSecondary on a secondary surface and disabledSubdued otherwise.
 */
@Composable
private fun renderSecondaryWarningButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    loading: Boolean,
    isOnSecondary: Boolean,
    icon: VWButtonIcon?,
    size: VWButtonSize?,
    onClick: () -> Unit,
) {
    // One disabled colour feeds both the stroke and the disabled content colour, so a disabled
    // outline and its label match.
    val secondLine =
        if (isOnSecondary) {
            VwdTheme.semColors.disabledSecondary
        } else {
            VwdTheme.semColors.disabledSubdued
        }
    val warningColor = VwdTheme.semColors.critical(isOnSecondary)
    // The border colour has to be chosen by enabled here, because a BorderStroke holds one fixed
    // colour, while the content colour is switched by the button through buttonColors.
    val stroke =
        BorderStroke(
            VwdTheme.dimensions.buttonActionStrokeWidth,
            if (enabled) warningColor else secondLine,
        )
    val buttonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = warningColor,
        disabledContentColor = secondLine,
    )
    // No textColor is passed to the content, so the label reads LocalContentColor. The button's
    // surface sets that from buttonColors: warningColor when enabled, secondLine when disabled.
    OutlinedButton(
        modifier = modifier.heightIn(min = VWButtonSize.height(size)),
        onClick = { onClick() },
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        border = stroke,
        colors = buttonColors,
        content = {
            ButtonPrimaryWarningContent(loading, size, icon, text)
        },
    )
}

/**
 * Renders the text-style button with the leading slot always empty; any icon becomes a
 * TrailingIcon after the text. Loading and size have no effect on this path.
 */
@Composable
private fun renderTertiaryButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    isOnSecondary: Boolean,
    onClick: () -> Unit,
    icon: VWButtonIcon?,
) {
    val trailingIcon: TrailingIcon? = icon?.let { TrailingIcon(painterResource(it.id), "", null) }
    TextButton(
        text = text,
        modifier = modifier,
        enabled = enabled,
        secondary = isOnSecondary,
        leadingIcon = null,
        trailingIcon = trailingIcon,
        onClick = onClick,
    )
}

/**
 * Lets a drawable resource id stand in as a button icon, as the preview does with R.drawable
 * values. Each read builds a new VWButtonIcon from VWButtonIcon.medium, with the receiver as its
 * first argument and null as its second.
 */
internal val Int.asVwButtonIcon: VWButtonIcon
    get() = VWButtonIcon.medium(this, null)

/**
 * Content of the warning buttons: a small spinner while loading; otherwise, centred with the
 * size's horizontal padding, the optional icon (tinted with its colour, else the title text
 * colour) and an 8dp gap, then the text in [textColor].
 */
@Composable
private fun ButtonPrimaryWarningContent(
    loading: Boolean,
    size: VWButtonSize?,
    icon: VWButtonIcon?,
    text: String,
    textColor: Color = LocalContentColor.current,
) {
    // While loading, the small spinner replaces the icon and text entirely. Loading does not
    // disable the caution buttons: enabled reaches Button unchanged, so a tap during loading still
    // calls onClick.
    if (loading) {
        ProgressSpinner(size = ProgressSize.S)
    } else {
        // The horizontal padding comes from VWButtonSize.horizontalPadding for the same size that
        // sets the minimum height, so both measurements follow one size value.
        Row(
            modifier = Modifier.padding(horizontal = VWButtonSize.horizontalPadding(size)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon tint falls back to the colour of vwdTitle16Regular, not textColor, when the
            // icon carries no colour of its own. The 8dp spacer appears only alongside an icon, so
            // text-only content has no leading gap.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon.id),
                    contentDescription = null,
                    modifier = Modifier.size(icon.size),
                    colorFilter = ColorFilter.tint(icon.color ?: VwdTheme.typography.vwdTitle16Regular.color),
                )
                Spacer(Modifier.width(8.dp))
            }
            VWText(
                text = text,
                color = textColor,
                style = VwdTheme.typography.vwdTitle16Regular,
            )
        }
    }
}
