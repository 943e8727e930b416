/*
 * Draws one 64dp-high profile row with a tinted leading icon taken from the item's painter, a
 * one-line label and a tinted trailing chevron, plus a small notification dot when the item asks
 * for one. ConstraintLayout positions everything, and a packed horizontal chain joins the icon,
 * text and chevron. The dot is pinned to the parent's end and takes no part in the chain, so it
 * never shifts the other three.
 */
package com.daldazo.ui.profile.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.common.resources.R

@Composable
fun ItemWithIconTextIcon(modifier: Modifier, data: ProfileItem.IconWithTextItem) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(start = 20.dp, end = 20.dp)
    ) {
        // bubbleRef is created on every composition but is only attached when showBubble is true;
        // an unattached ref has no effect on layout.
        val (iconRef, chevronRef, textRef, bubbleRef) = createRefs()

        // Leading icon
        Image(
            painter = data.painter(),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 20.dp)
                .width(24.dp)
                .height(24.dp)
                .constrainAs(iconRef) {
                    // The icon has no start link. Its horizontal position comes from the chain
                    // built at the end of the layout, so it stays directly left of the text.
                    end.linkTo(textRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)
        )

        // Trailing chevron
        Image(
            painter = painterResource(R.drawable.ic_chevron_right_aligned_24),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp)
                .width(24.dp)
                .height(24.dp)
                .constrainAs(chevronRef) {
                    // Only the chevron is tied to the parent's end, which anchors the right side
                    // of the chain; its 20dp start padding is the gap before the text.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued)
        )

        // Text in the middle
        Text(
            modifier = Modifier
                .constrainAs(textRef) {
                    start.linkTo(iconRef.end)
                    end.linkTo(chevronRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The text takes exactly the width left between the icon and the chevron. With
                    // maxLines = 1, a long label is cut at that width instead of pushing the
                    // chevron out of the row.
                    width = Dimension.fillToConstraints
                },
            text = data.text,
            maxLines = 1,
            style = VwdTheme.typography.vwdLabel16Regular,
        )

        // Bubble at the end conditionally
        if (data.showBubble) {
            Bubble(modifier = Modifier
                .constrainAs(bubbleRef) {
                    // The dot shares the chevron's end anchor, and Bubble's 24dp end padding
                    // places it just left of the 24dp chevron.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                })
        }

        // Create the horizontal chain with the text packed in the middle
        createHorizontalChain(iconRef, textRef, chevronRef, chainStyle = ChainStyle.Packed)
    }
}

@Composable
private fun Bubble(modifier: Modifier = Modifier) {
    // Padding is applied before size, so the box measures 34dp wide while the clipped, coloured
    // circle stays at 10dp.
    Box(
        modifier = modifier
            .padding(end = 24.dp)
            .size(10.dp)
            .clip(CircleShape)
            .background(VwdTheme.semColors.notificationPrimary)
    )
}
