/*
 * Draws a small pill-shaped counter label, such as "1/5" in the preview, with inverted theme
 * colors: the text uses the primary background color on top of the image-text background color.
 */
package com.daldazo.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
fun ImageCounter(text: String, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(VwdTheme.dimensions.imageCounterRadius)
    // The background is applied before the padding, so the colored pill also covers the padded
    // area. The vertical padding is uneven, 1.dp on top and 3.dp at the bottom. The caller's
    // modifier is applied first, so any size or offset it sets wraps the whole pill.
    Text(
        text = text,
        modifier = modifier
            .background(
                color = VwdTheme.semColors.backgroundImagePrimaryText,
                shape = shape,
            )
            .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 3.dp),
        style = VwdTheme.typography.vwdLabel12Bold,
        color = VwdTheme.semColors.backgroundPrimary
    )
}

@Preview(showBackground = true)
@Composable
fun ImageCounterPreview() {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ImageCounter("1/5")
        ImageCounter("4/10")
        ImageCounter("1/13")
    }
}
