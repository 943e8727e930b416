/*
 * Renders a profile header row: a circular remote image on the left, a bold title with a fixed
 * subtitle beneath it, and a tinted chevron on the right. A ConstraintLayout places every child
 * relative to the title. The title sits between the image and the chevron, pushed against the
 * image's side. The subtitle hangs under the title and starts at the same edge. Only the image and
 * title come from the header data. The subtitle is always the same string resource.
 */
package com.daldazo.ui.profile.main.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.common.resources.R as ResourcesR

@Composable
internal fun ItemWithImageTextChevron(
    modifier: Modifier,
    data: ProfileItem.Header,
) {
    ConstraintLayout(
        modifier = modifier
            .padding(20.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Each reference names one child below. Children constrain to one another, not to the
        // parent.
        val (
            itemImage,
            chevronImage,
            textTitle,
            textSubtitle,
        ) = createRefs()

        // The image request disables Coil's memory cache. Each load therefore goes past the
        // in-memory cache instead of reusing a bitmap held there.
        AsyncImage(
            modifier = Modifier
                .padding(end = 20.dp)
                .width(60.dp)
                .height(60.dp)
                .clip(CircleShape)
                .constrainAs(
                    itemImage
                ) {
                    // Only the end edge is constrained, so the image's horizontal position follows
                    // the title's start. Its 20dp end padding is the gap between them.
                    end.linkTo(textTitle.start)
                },
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(data.imageUrl)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
        Image(
            modifier = Modifier
                .padding(start = 20.dp)
                .width(24.dp)
                .height(24.dp)
                .constrainAs(
                    chevronImage
                ) {
                    // The chevron follows the title's end, mirroring how the image follows its
                    // start, with a 20dp gap from its start padding.
                    start.linkTo(textTitle.end)
                },
            painter = painterResource(ResourcesR.drawable.ic_chevron_right_aligned_24),
            contentDescription = "",
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued),
        )
        Text(
            modifier = Modifier
                .padding(top = 5.dp)
                .constrainAs(
                    textTitle
                ) {
                    // Linking to both neighbours with bias 0f pushes the title fully toward the
                    // image side instead of centring it between image and chevron.
                    linkTo(itemImage.end, chevronImage.start, bias = 0f)
                    // Linked both ways with the subtitle's top, this keeps the two text lines
                    // stacked as a pair.
                    bottom.linkTo(textSubtitle.top)
                },
            text = data.text,
            style = VwdTheme.typography.vwdLabel18Bold
        )
        Text(
            modifier = Modifier
                .padding(top = 2.dp)
                .constrainAs(
                    textSubtitle
                ) {
                    top.linkTo(textTitle.bottom)
                    // Sharing the title's start keeps both text lines left-aligned, whatever their
                    // widths.
                    start.linkTo(textTitle.start)
                },
            text = stringResource(R.string.profile_screen_profile_sharing),
            style = VwdTheme.typography.vwdLabel16Regular.copy(
                color = VwdTheme.semColors.foregroundSubdued
            )
        )
    }
}
