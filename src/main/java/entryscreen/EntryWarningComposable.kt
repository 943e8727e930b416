/*
 * Renders one of two warning blocks as a column: a row with a critical badge and a bold title,
 * then a description indented to sit under the title. All text comes from strings and all icons
 * from images. The first branch reads its title and icon from a CatUIStatus.Negative value and
 * sizes its paddings by whether that status has an icon, while the second uses fixed spacing
 * tokens.
 */
package entryscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s36
import com.daldazo.ui.status.BadgeStatusIcon
import com.daldazo.ui.status.BadgeType

import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.rcc.common.ui.util.toOldBlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.painter

/**
 * Shows a warning block on the entry screen.
 * [kind] 0 shows the service unavailable warning, any other value the digital key disabled warning.
 */
class EntryWarningComposable(
    private val strings: EntryStrings,
    private val images: EntryImages,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Start indent for the description, applied only if the status below carries an
                // icon; otherwise the description starts at 0 dp.
                val paddingStartForDescription = 36.dp

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Packs the title and attention icon into one negative status, converting the
                    // icon with toOldBlockDrawable, so the steps below read both from this value.
                    val uiStatus = CatUIStatus.Negative(
                        message = strings.serviceUnavailableTitle(),
                        icon = BlockDrawable.Painter(
                            painter = images.serviceUnavailableAttentionIcon().painter(),
                        ).toOldBlockDrawable()
                    )

                    // With no icon, both paddings fall to 0 dp, so the title and description both
                    // start at the left edge; with an icon, the title follows the badge plus s12
                    // and the description is indented 36 dp.
                    val iconPadding = uiStatus.icon?.let { s12 } ?: 0.dp
                    val descriptionPadding =
                        uiStatus.icon?.let { paddingStartForDescription } ?: 0.dp

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge is skipped entirely when the status has no icon.
                        uiStatus.icon?.let {
                            val unbox = BadgeType.Critical
                            BadgeStatusIcon(
                                modifier = Modifier.padding(end = iconPadding),
                                painter = it.painter(),
                                isPrimary = false,
                                hasLabel = false,
                                type = unbox
                            )
                        }
                        // Weight 1 gives the title the row width left after the badge, so long
                        // titles wrap instead of running past the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = uiStatus.message,
                            style = VwdTheme.typography.vwdTitle18Bold
                        )
                    }
                    Text(
                        modifier = Modifier.padding(
                            start = descriptionPadding,
                            top = s04,
                            end = 9.dp
                        ),
                        text = strings.serviceUnavailableDescription(),
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                }
            }
            else -> {
                // This branch always draws a badge, so the description indent is fixed at s36 with
                // no icon check.
                val paddingStartForDescription = s36

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The deactivated icon is wrapped as a vector drawable before painting,
                        // unlike the first branch's painter-based icon.
                        BadgeStatusIcon(
                            modifier = Modifier.padding(end = s12),
                            painter = BlockDrawable.Vector(images.deactivatedEvreZaIcon()).painter(),
                            isPrimary = false,
                            hasLabel = false,
                            type = BadgeType.Critical
                        )
                        Text(
                            modifier = Modifier.weight(1f),
                            text = strings.warningTitle(),
                            style = VwdTheme.typography.vwdTitle18Bold
                        )
                    }
                    // Indented to sit under the title, with s04 top spacing and a 9 dp end inset,
                    // as in the first branch.
                    Text(
                        modifier = Modifier.padding(
                            start = paddingStartForDescription,
                            top = s04,
                            end = 9.dp
                        ),
                        text = strings.warningDescription(),
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                }
            }
        }
    }
}
