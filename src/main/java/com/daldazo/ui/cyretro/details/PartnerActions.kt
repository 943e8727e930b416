/*
 * Draws a centred row of four round icon buttons for reaching a partner, each one reporting a tap
 * as an IntentType through a single callback. PartnerActions reads the enabled flags from
 * ViewState and hands each one to PartnerAction. PartnerAction turns that flag into one tint,
 * which it uses for both the circle outline and the icon.
 */
package com.daldazo.ui.cyretro.details

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import theme.accentPrimaryColor
import theme.disabledPrimaryColor

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.ui.cyretro.util.IntentType

/**
 * Three of the buttons take their enabled flag from state. The fourth passes none, so it keeps the
 * default of true and is always drawn in the accent colour.
 */
@Composable
fun PartnerActions(
    state: ViewState,
    onIntentButtonPressed: (IntentType) -> Unit,
) {
    Box(
        Modifier
            .padding(top = s32)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align on this child overrides the box's TopStart alignment. The row therefore
        // sits centred across the full width, below the s32 top padding, with 20dp between the
        // buttons.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            PartnerAction(
                Modifier.testTag("partnerActionCall"),
                com.daldazo.lorvenia.common.resources.R.drawable.ic_phone_24,
                enabled = state.phoneCallEnabled,
                onClick = { onIntentButtonPressed(IntentType.Call) },
            )
            PartnerAction(
                Modifier.testTag("partnerActionEmail"),
                com.daldazo.lorvenia.common.resources.R.drawable.ic_mail_24,
                enabled = state.emailEnabled,
                onClick = { onIntentButtonPressed(IntentType.Email) },
            )
            PartnerAction(
                Modifier.testTag("partnerActionWeb"),
                com.daldazo.ui.cyretro.R.drawable.ic_web_24,
                enabled = state.websiteEnabled,
                onClick = { onIntentButtonPressed(IntentType.Website) },
            )
            PartnerAction(
                Modifier.testTag("partnerActionNavigate"),
                com.daldazo.ui.cyretro.R.drawable.ic_navigate_24,
                onClick = { onIntentButtonPressed(IntentType.Share) },
            )
        }
    }
}

/**
 * Renders one vector icon as a 40dp circular button. The test tag arrives through modifier, so it
 * lands on the same node as the border, size and click handler.
 */
@Composable
fun PartnerAction(
    modifier: Modifier,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // For example, enabled = false selects disabledPrimaryColor for both the border and the
    // ColorFilter below.
    val tint: Color = if (enabled) {
        VwdTheme.accentPrimaryColor()
    } else {
        VwdTheme.disabledPrimaryColor()
    }

    // The modifier chain applies from the outside in: the border is drawn around the box fixed by
    // size(s40), and clickable comes after size, so it covers that 40dp area. The ripple is
    // unbounded so it is not clipped to the square bounds around the circle. ContentScale.Inside
    // keeps the vector at its own size, centred, without scaling it up.
    Image(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = "",
        modifier = modifier
            .border(
                width = VwdTheme.dimensions.buttonIconStrokeWidth,
                color = tint,
                shape = CircleShape,
            )
            .size(s40)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick,
            ),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(tint),
    )
}
