/*
 * Renders a tooltip-style bubble holding an info icon and one line of translated banner text, with
 * a small pointer drawn beneath it in the bubble's own background colour. An outer Box places the
 * bubble at its top centre and the pointer at its bottom centre, so where the pointer lands
 * depends on the bubble's height plus its bottom padding. Taps on the bubble go to the caller's
 * onClick, and the pointer is not clickable. Colours and text style come from VwdTheme.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.cards.addCardShadow
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun ServiceDeactivatedTooltip(onClick: () -> Unit) {
    // The 42dp side padding limits how wide the bubble can grow. fillMaxWidth gives the bubble and
    // the pointer the same horizontal midpoint to centre on.
    Box(
        modifier = Modifier
            .padding(horizontal = 42.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // clickable comes before the padding, so the tappable area also covers the 7dp gap below
        // the bubble. Shadow, clip and background come after the padding, so they paint only the
        // bubble. The outer Box is the bubble's height plus 7dp, which means the 8dp pointer
        // aligned to its bottom overlaps the bubble by 1dp.
        Box(
            Modifier
                .clickable(onClick = onClick)
                .align(Alignment.TopCenter)
                .padding(bottom = 7.dp)
                .wrapContentSize()
                .addCardShadow()
                .clip(RoundedCornerShape(18.dp))
                .background(VwdTheme.semColors.backgroundPrimary)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription keeps accessibility services from announcing this
                // icon, so only the text carries the message.
                Icon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.ic_info_filled_20),
                    contentDescription = null,
                    tint = VwdTheme.semColors.foregroundPrimary
                )

                // maxLines 1 with an ellipsis cuts off longer translations instead of letting the
                // bubble grow taller.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    text = stringResource(com.daldazo.common.translations.R.string.screen_vehicletab_statusnotavailable_banner),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdHead16Bold
                )
            }
        }

        // Small arrow below the bubble, tinted like the bubble background
        Icon(
            modifier = Modifier
                .size(width = 11.dp, height = 8.dp)
                .align(Alignment.BottomCenter),
            painter = painterResource(id = R.drawable.vwd_tooltip_tip),
            contentDescription = null,
            tint = VwdTheme.semColors.backgroundPrimary,
        )
    }
}

/**
 * The preview wraps the tooltip in VwdTheme so that theme colours and typography resolve, and it
 * passes an onClick that does nothing.
 */
@Preview
@Composable
fun ServiceDeactivatedTooltipPreview() {
    VwdTheme {
        ServiceDeactivatedTooltip(onClick = {})
    }
}
