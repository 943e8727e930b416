/*
 * Renders an accessory label as one horizontal row holding an optional icon and an optional title,
 * ordered by the label's icon position. VwAccessory picks the order and decides whether a gap is
 * needed. It then hands each piece to the small internal composables for the icon, spacer and
 * text, and each of those sets its own padding and theme colour.
 */
@file:JvmName("AccessoryKt")

package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.IconPosition
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.Accessory

@Composable
fun VwAccessory(
    accessory: Accessory,
    modifier: Modifier = Modifier,
) {

    // True only when both title and icon are present. With just one of them, for example a title
    // and no icon, no 8 dp gap is drawn, so a lone element starts flush at the row's start.
    val hasSpacer = !(accessory.label.title == null || accessory.label.icon == null)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches emit the same three pieces and differ only in order: Start puts the icon
        // before the title, End puts it after.
        when (accessory.label.iconPosition) {
            IconPosition.Start -> {
                accessory.label.icon?.let { accessoryIcon(icon = it) }
                if (hasSpacer) { accessorySpacer() }
                accessory.label.title?.let { accessoryText(title = it) }
            }
            IconPosition.End -> {
                accessory.label.title?.let { accessoryText(title = it) }
                if (hasSpacer) { accessorySpacer() }
                accessory.label.icon?.let { accessoryIcon(icon = it) }
            }
        }.exhaustive()
    }
}

@Composable
internal fun accessoryIcon(icon: BlockDrawable) {
    // The icon uses the subdued accent tint while the title uses the primary accent colour, so the
    // icon reads as secondary to the text.
    Icon(
        painter = icon.painter(),
        contentDescription = icon.contentDescription(),
        modifier = Modifier
            .padding(
                top = 6.dp,
                bottom = 6.dp)
        ,
        tint = VwdTheme.semColors.accentSubdued,
    )
}

@Composable
internal fun accessorySpacer() {
    Spacer(
        Modifier
            .width(8.dp)
    )
}

@Composable
internal fun accessoryText(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 4.dp),
        color = VwdTheme.semColors.accentPrimary,
        style = VwdTheme.typography.vwdLabel16Regular
    )
}
