/*
 * Provides the two public primary-button composables, a standard size and a smaller "S" size, plus
 * a preview gallery that renders them in many state combinations. Both public functions read size
 * and typography tokens from VwdTheme, then hand everything to the private RenderPrimaryButton.
 * RenderPrimaryButton picks container and content colors from the enabled, loading and fullWidth
 * flags, sets up a press-tracking interaction source, turns off the ripple, and passes the result
 * to PrimaryButtonContent. The preview side builds rows of buttons through PrimaryButtonLine and
 * PrimaryButtonSLine and arranges them into a grid on two theme backgrounds, one for non-loading
 * states and one for loading states.
 */
package com.daldazo.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.PrimaryButtonContent
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20

/**
 * Standard-size primary button: 16-sized label style, action-size height, radius and icon size,
 * ProgressSize.S, and s20/s12 padding. Every other argument is passed through unchanged, so its
 * behavior differs from ButtonPrimaryS only in these size tokens.
 */
@Composable
fun ButtonPrimary(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    fullWidth: Boolean = false,
    selected: Boolean = false,
    leadingIcon: LeadingIcon? = null,
    trailingIcon: TrailingIcon? = null,
    onClick: () -> Unit
) {
    // Tokens are read from VwdTheme during composition, so the button takes them from whichever
    // VwdTheme encloses it.
    val textStyle = VwdTheme.typography.vwdLabel16Regular
    val height = VwdTheme.dimensions.buttonActionHeight
    val radius = VwdTheme.dimensions.buttonActionRadius
    val iconSize = VwdTheme.dimensions.buttonActionIconSize

    // Padding is s20 horizontally and s12 vertically. minHeight is also passed, so the final
    // height is whichever of the two is larger.
    RenderPrimaryButton(
        text = text,
        textStyle = textStyle,
        height = height,
        radius = radius,
        iconSize = iconSize,
        progressSize = ProgressSize.S,
        padding = PaddingValues(horizontal = s20, vertical = s12),
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        loading = loading,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}

/**
 * Small primary button with the same parameters and defaults as ButtonPrimary. It uses the
 * 14-sized label, the buttonSmall height, radius and icon tokens, and the smaller ProgressSize.XS
 * indicator.
 */
@Composable
fun ButtonPrimaryS(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    fullWidth: Boolean = false,
    selected: Boolean = false,
    leadingIcon: LeadingIcon? = null,
    trailingIcon: TrailingIcon? = null,
    onClick: () -> Unit
) {
    val textStyle = VwdTheme.typography.vwdLabel14Regular
    val height = VwdTheme.dimensions.buttonSmallHeight
    val radius = VwdTheme.dimensions.buttonSmallRadius
    val iconSize = VwdTheme.dimensions.buttonSmallIconSize

    // The horizontal padding matches ButtonPrimary (s20), but the vertical padding is s04 instead
    // of s12. This keeps the content inside the smaller buttonSmallHeight.
    RenderPrimaryButton(
        text = text,
        textStyle = textStyle,
        height = height,
        radius = radius,
        iconSize = iconSize,
        progressSize = ProgressSize.XS,
        padding = PaddingValues(horizontal = s20, vertical = s04),
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        loading = loading,
        fullWidth = fullWidth,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}

/**
 * Shared renderer for both sizes. It maps the state flags to a color pair, owns the interaction
 * source that reports presses, and forwards everything to PrimaryButtonContent. Callers set only
 * the size-dependent values, so any change to the color rules or the press handling applies to
 * both button sizes at once.
 */
@Composable
private fun RenderPrimaryButton(
    text: String,
    textStyle: TextStyle,
    height: Dp,
    radius: Dp,
    iconSize: Dp,
    progressSize: ProgressSize,
    padding: PaddingValues,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    loading: Boolean,
    fullWidth: Boolean,
    leadingIcon: LeadingIcon?,
    trailingIcon: TrailingIcon?,
    onClick: () -> Unit
) {
    // The branches are tried top to bottom and the first match wins, so the fullWidth branches
    // must stay above the plain enabled ones or they would never be picked. fullWidth only matters
    // when enabled is true. Example: fullWidth=true, enabled=false, loading=true fails the first
    // five branches and yields disabledSecondary, the same as a non-fullWidth disabled loading
    // button. With fullWidth=true and enabled=true, both loading values give criticalPrimary, so
    // that combination shows no color change while loading.
    val containerColor = when {
        fullWidth && enabled && !loading -> VwdTheme.semColors.criticalPrimary
        enabled && !loading -> VwdTheme.semColors.accentPrimary
        !enabled && !loading -> VwdTheme.semColors.disabledSubdued
        fullWidth && enabled && loading -> VwdTheme.semColors.criticalPrimary
        enabled && loading -> VwdTheme.semColors.accentSecondary
        !enabled && loading -> VwdTheme.semColors.disabledSecondary
        else -> VwdTheme.semColors.accentPrimary
    }
    // Uses the same branch order and conditions as containerColor, giving each "on" color for its
    // container. Any new case added to one when must be added to the other in the same position,
    // or text and icons may end up on a background they were not paired with.
    val contentColor = when {
        fullWidth && enabled && !loading -> VwdTheme.semColors.criticalOnPrimary
        enabled && !loading -> VwdTheme.semColors.accentOnPrimary
        !enabled && !loading -> VwdTheme.semColors.disabledOnSubdued
        fullWidth && enabled && loading -> VwdTheme.semColors.criticalOnPrimary
        enabled && loading -> VwdTheme.semColors.accentOnSecondary
        !enabled && loading -> VwdTheme.semColors.disabledOnSecondary
        else -> VwdTheme.semColors.accentOnPrimary
    }

    // The source is remembered so the same instance survives recomposition. The button keeps
    // emitting interactions into it, and the pressed state derived from it is not reset on each
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Passed on as a State object rather than its Boolean value, so the pressed flag is read
    // inside PrimaryButtonContent. That content follows presses and releases through this State.
    val isPressed = interactionSource.collectIsPressedAsState()

    // Providing null for LocalRippleConfiguration turns off the Material ripple for everything
    // composed inside this block. Any press feedback therefore comes only from what
    // PrimaryButtonContent does with enabledState.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        // loading is passed as both showProgressFlag and isLoading, so the progress display and
        // the loading state always agree. The same interactionSource goes in alongside the pressed
        // State derived from it.
        PrimaryButtonContent(
            modifier = modifier,
            minHeight = height,
            cornerRadius = radius,
            enabledState = isPressed,
            backgroundColor = containerColor,
            padding = padding,
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick,
            showProgressFlag = loading,
            isLoading = loading,
            isSelectedFlag = selected,
            progressSize = progressSize,
            leadingIcon = leadingIcon,
            label = text,
            contentColor = contentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
            iconSize = iconSize,
        )
    }
}

/**
 * Preview canvas sized at 1500 by 1800 dp so the whole grid fits. It is wrapped in VwdTheme
 * because every button and background reads its tokens from that theme.
 */
@Preview(heightDp = 1800, uiMode = 16, widthDp = 1500)
@Composable
fun PrimaryButtonPreview() {
    VwdTheme {
        PrimaryButtonGrid()
    }
}

/**
 * Stacks four sections 50 dp apart. The first two sections, on backgroundPrimary, use
 * loading=false. The last two, on backgroundSecondary, repeat the same layout with loading=true,
 * so each visual state can be compared on both backgrounds. Each section shows enabled, enabled
 * fullWidth and disabled rows, followed by SecondaryButtonLine or SecondaryButtonSLine rows.
 */
@Composable
fun PrimaryButtonGrid() {
    Column(
        verticalArrangement = Arrangement.spacedBy(50.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Wide section: withIcons=true gives every primary button a fixed 295 dp width, and the
        // secondary rows are called with wide=true.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            PrimaryButtonLine(
                enabled = true,
                loading = false,
                fullWidth = false,
                withIcons = true
            )

            PrimaryButtonLine(
                enabled = true,
                loading = false,
                fullWidth = true,
                withIcons = true
            )

            PrimaryButtonLine(
                enabled = false,
                loading = false,
                fullWidth = false,
                withIcons = true
            )

            // The three SecondaryButtonLine calls below cover enabled, enabled with critical=true,
            // and disabled, all with secondary=false.
            SecondaryButtonLine(
                enabled = true,
                secondary = false,
                critical = false,
                wide = true,
            )

            SecondaryButtonLine(
                enabled = true,
                secondary = false,
                critical = true,
                wide = true,
            )

            SecondaryButtonLine(
                enabled = false,
                secondary = false,
                critical = false,
                wide = true,
            )
        }

        // Side-by-side section: the left column holds natural-width standard buttons
        // (withIcons=false) with narrow secondary rows. The right column holds the small-size
        // buttons.
        Row(
            horizontalArrangement = Arrangement.spacedBy(50.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButtonLine(
                    enabled = true,
                    loading = false,
                    fullWidth = false,
                    withIcons = false)

                PrimaryButtonLine(
                    enabled = true,
                    loading = false,
                    fullWidth = true,
                    withIcons = false)

                PrimaryButtonLine(
                    enabled = false,
                    loading = false,
                    fullWidth = false,
                    withIcons = false)

                SecondaryButtonLine(
                    enabled = true,
                    secondary = false,
                    critical = false,
                    wide = false )

                SecondaryButtonLine(
                    enabled = true,
                    secondary = false,
                    critical = true,
                    wide = false)

                SecondaryButtonLine(
                    enabled = false,
                    secondary = false,
                    critical = false,
                    wide = false)
            }

            // Small buttons with loading=false. The SecondaryButtonSLine rows here vary secondary
            // rather than critical.
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundPrimary)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButtonSLine(
                    enabled = true,
                    fullWidth = false,
                    loading = false,
                )

                PrimaryButtonSLine(
                    enabled = true,
                    fullWidth = true,
                    loading = false,
                )

                PrimaryButtonSLine(
                    enabled = false,
                    fullWidth = false,
                    loading = false,
                )

                SecondaryButtonSLine(
                    enabled = true,
                    critical = false,
                    secondary = false,
                )

                SecondaryButtonSLine(
                    enabled = true,
                    critical = false,
                    secondary = true,
                )

                SecondaryButtonSLine(
                    enabled = false,
                    critical = false,
                    secondary = false,
                )
            }
        }

        // Mirror of the first section on backgroundSecondary with loading=true. The secondary rows
        // are called with secondary=true.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            PrimaryButtonLine(
                enabled = true,
                loading = true,
                fullWidth = false,
                withIcons = true,
            )

            PrimaryButtonLine(
                enabled = true,
                loading = true,
                fullWidth = true,
                withIcons = true,
            )

            PrimaryButtonLine(
                enabled = false,
                loading = true,
                fullWidth = false,
                withIcons = true,
            )

            SecondaryButtonLine(
                enabled = true,
                secondary = true,
                critical = false,
                wide = true,
            )

            SecondaryButtonLine(
                enabled = true,
                secondary = true,
                critical = true,
                wide = true,
            )

            SecondaryButtonLine(
                enabled = false,
                secondary = true,
                critical = false,
                wide = true,
            )
        }

        // Mirror of the second section with loading=true. In the right column, the secondary S
        // rows use critical=true, and the middle row also sets secondary=true.
        Row(
            horizontalArrangement = Arrangement.spacedBy(50.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButtonLine(
                    enabled = true,
                    loading = true,
                    fullWidth = false,
                    withIcons = false,
                )

                PrimaryButtonLine(
                    enabled = true,
                    loading = true,
                    fullWidth = true,
                    withIcons = false,
                )

                PrimaryButtonLine(
                    enabled = false,
                    loading = true,
                    fullWidth = false,
                    withIcons = false,
                )

                SecondaryButtonLine(
                    enabled = true,
                    secondary = true,
                    critical = false,
                    wide = false,
                )

                SecondaryButtonLine(
                    enabled = true,
                    secondary = true,
                    critical = true,
                    wide = false,
                )

                SecondaryButtonLine(
                    enabled = false,
                    secondary = true,
                    critical = false,
                    wide = false,
                )
            }

            Column(
                modifier = Modifier
                    .background(VwdTheme.semColors.backgroundSecondary)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PrimaryButtonSLine(
                    enabled = true,
                    fullWidth = false,
                    loading = true,
                )

                PrimaryButtonSLine(
                    enabled = true,
                    fullWidth = true,
                    loading = true,
                )

                PrimaryButtonSLine(
                    enabled = false,
                    fullWidth = false,
                    loading = true,
                )

                SecondaryButtonSLine(
                    enabled = true,
                    critical = true,
                    secondary = false,
                )

                SecondaryButtonSLine(
                    enabled = true,
                    critical = true,
                    secondary = true,
                )

                SecondaryButtonSLine(
                    enabled = false,
                    critical = true,
                    secondary = false,
                )
            }
        }
    }
}

/**
 * One preview row of four ButtonPrimary variants sharing the given flags: leading icon, trailing
 * icon, no icon, and selected with a leading icon. The withIcons flag does not decide whether
 * icons appear, since those are always set per button. It only controls the fixed width in
 * baseModifier.
 */
@Composable
private fun PrimaryButtonLine(
    enabled: Boolean,
    loading: Boolean,
    fullWidth: Boolean,
    withIcons: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With withIcons=true, every button in the row is 295 dp wide. Otherwise an empty Modifier
        // leaves each button at its content width.
        val baseModifier = if (withIcons) Modifier.width(295.dp) else Modifier
        // Modifier.then with baseModifier gives the same chain as baseModifier itself. The later
        // buttons build that chain inline instead of reusing this value.
        val modifier = Modifier.then(baseModifier)
        // Uses the 24 drawable, matching the larger standard icon size. painterResource is
        // composable, so this must stay inside the composable scope.
        val leadingIcon = LeadingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_24), iconTag = "")

        ButtonPrimary(
            text = "Button text",
            modifier = modifier,
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            leadingIcon = leadingIcon,
            onClick = {}
        )

        // A separate TrailingIcon built from the same 24 drawable; only the trailing slot is
        // filled for this button.
        val trailingIcon = TrailingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_24), iconTag = "")

        ButtonPrimary(
            text = "Button text",
            modifier = Modifier.then(baseModifier),
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            trailingIcon = trailingIcon,
            onClick = {}
        )

        // Uses no icon arguments, so both icon parameters fall back to their null defaults and
        // only the label is shown.
        ButtonPrimary(
            text = "Button text",
            modifier = Modifier.then(baseModifier),
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            onClick = {}
        )

        // Its own LeadingIcon instance for the selected variant. That button also sets
        // selected=true, which RenderPrimaryButton forwards as isSelectedFlag.
        val selectedLeadingIcon = LeadingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_24), iconTag = "")

        ButtonPrimary(
            text = "Button text",
            modifier = Modifier.then(baseModifier),
            enabled = enabled,
            selected = true,
            loading = loading,
            fullWidth = fullWidth,
            leadingIcon = selectedLeadingIcon,
            onClick = {}
        )
    }
}

/**
 * Small-size counterpart of PrimaryButtonLine: the same four variants using ButtonPrimaryS. It has
 * no width option, so every button keeps its content width via a plain Modifier.
 */
@Composable
private fun PrimaryButtonSLine(
    enabled: Boolean,
    fullWidth: Boolean,
    loading: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Uses the 12 drawable, in line with the smaller buttonSmallIconSize token the S button
        // applies.
        val leadingIcon = LeadingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_12), iconTag = "")

        ButtonPrimaryS(
            text = "Button text",
            modifier = Modifier,
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            leadingIcon = leadingIcon,
            onClick = {}
        )

        val trailingIcon = TrailingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_12), iconTag = "")

        ButtonPrimaryS(
            text = "Button text",
            modifier = Modifier,
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            trailingIcon = trailingIcon,
            onClick = {}
        )

        ButtonPrimaryS(
            text = "Button text",
            modifier = Modifier,
            enabled = enabled,
            loading = loading,
            fullWidth = fullWidth,
            onClick = {}
        )

        val selectedLeadingIcon = LeadingIcon(iconPainter = painterResource(R.drawable.ic_placeholder_12), iconTag = "")

        // The last variant combines selected=true with a leading icon. The small selected state is
        // shown under every enabled, fullWidth and loading combination the grid passes in.
        ButtonPrimaryS(
            text = "Button text",
            modifier = Modifier,
            enabled = enabled,
            selected = true,
            loading = loading,
            fullWidth = fullWidth,
            leadingIcon = selectedLeadingIcon,
            onClick = {}
        )
    }
}
