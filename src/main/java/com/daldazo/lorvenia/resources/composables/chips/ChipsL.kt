/*
 * Builds a large selectable chip whose body shows an icon, a title and an optional subtitle.
 * VwdChipLBig hands selected, enabled and a click handler to VwdChipL and supplies
 * VwdChipLBigContent as its content. The same selected and enabled flags also reach the content,
 * where chipLOnBackgroundColor and chipLOnBackgroundSecondaryColor derive the text and icon
 * colours from them. VwdChipLBigContent places its children with ConstraintLayout, and the
 * roundImage flag switches the icon size, padding and title gap.
 */
package com.daldazo.lorvenia.resources.composables.chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s24
import com.daldazo.ui.s48

/**
 * A null onClick is replaced with an empty lambda before it reaches VwdChipL, so the wrapper
 * always gets a non-null handler.
 */
@ExperimentalMaterialApi
@Composable
fun VwdChipLBig(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    @DrawableRes icon: Int,
    iconDesc: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    roundImage: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    VwdChipL(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = onClick ?: {},
        content = {
            VwdChipLBigContent(
                title = title,
                subtitle = subtitle,
                icon = icon,
                iconDesc = iconDesc,
                selected = selected,
                enabled = enabled,
                roundImage = roundImage
            )
        }
    )
}

/**
 * Padding is s08 when roundImage is true and the theme's default padding otherwise, so a round
 * image leaves more room for its larger icon.
 */
@Composable
fun VwdChipLBigContent(
    title: String,
    subtitle: String?,
    @DrawableRes icon: Int,
    iconDesc: String,
    selected: Boolean,
    enabled: Boolean,
    roundImage: Boolean
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            if (roundImage) s08 else VwdTheme.dimensions.defaultPadding
        )
) {
    val (iconRef, titleRef, subtitleRef) = createRefs()

    // A round image is drawn at s48, clipped to the chip image radius and left untinted, so the
    // drawable keeps its own colours; otherwise the icon is s24 and tinted with the same colour as
    // the title.
    if (roundImage) {
        Image(
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(titleRef.start)
            }
                .size(s48)
                .clip(RoundedCornerShape(VwdTheme.dimensions.chipLImageRadius)),
            painter = painterResource(id = icon),
            contentDescription = iconDesc,
            contentScale = ContentScale.Fit
        )
    } else {
        Image(
            modifier = Modifier
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(titleRef.start)
                }
                .size(s24),
            painter = painterResource(id = icon),
            contentDescription = iconDesc,
            colorFilter = ColorFilter.tint(
                color = chipLOnBackgroundColor(enabled, selected)
            )
        )
    }

    // Gap between the icon and the title
    val titleMargin = if (roundImage) s16 else s24

    Text(
        modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(iconRef.top)
            // Bias 0 keeps the title against the icon's end plus titleMargin (s16 round, s24
            // otherwise); fillToConstraints lets it take the remaining width up to the parent's
            // end.
            linkTo(start = iconRef.end, end = parent.end, startMargin = titleMargin, bias = 0f)
            width = Dimension.fillToConstraints
            // Without a subtitle the title is placed between parent top and bottom with bias 0,
            // keeping it at the top; with one, its bottom is tied to the icon's bottom so it sits
            // within the icon's height.
            if (subtitle == null) {
                linkTo(parent.top, parent.bottom, bias = 0f)
            } else {
                bottom.linkTo(iconRef.bottom)
            }
        },
        text = title,
        color = chipLOnBackgroundColor(enabled, selected),
        style = VwdTheme.typography.vwdHead16Regular
    )

    // The subtitle appears only when non-null, starts at the title's start, sits s08 below it and
    // uses the secondary colour.
    subtitle?.let {
        Text(
            modifier = Modifier.constrainAs(subtitleRef) {
                end.linkTo(parent.end)
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.bottom, s08)
                width = Dimension.fillToConstraints
            },
            text = it,
            color = chipLOnBackgroundSecondaryColor(enabled, selected),
            style = VwdTheme.typography.vwdText14Regular
        )
    }
}
