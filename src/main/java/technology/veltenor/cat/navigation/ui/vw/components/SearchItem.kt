/*
 * Jetpack Compose composables that draw one entry of a search result list, together with the row
 * of point-of-interest annotations under it. SearchItem lays out a clickable block with a title,
 * optional headline, details, info text, category icon and trailing actions. When it is given a
 * SearchResultItem, it passes that item's annotations to PoiAnnotationSection. The section picks a
 * renderer for each annotation subtype, and every renderer ends in PoiAnnotationRow. The section
 * alone decides where the bullet separators go. Everything is stateless: colors and type come from
 * VwdTheme, and labels come from NavTheme resources.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.s44
import com.daldazo.ui.s64
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.utils.getStatusInfo
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.AvailableChargingSlots
import technology.veltenor.cat.navigation.ui.core.poidetails.Style
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * One annotation cell built from up to four optional parts, in fixed order: icon, text, sub-text
 * and a trailing bullet. A part whose argument is null is left out, so callers turn on only the
 * parts they need. With every argument at its default, the row shows nothing but the bullet.
 */
@Composable
fun PoiAnnotationRow(
    painter: Painter? = null,
    iconTint: Color = Color.Unspecified,
    text: String? = null,
    textColor: Color? = null,
    subText: String? = null,
    hideSeparator: Boolean = false,
) {
    // The fixed s20 height gives every annotation cell the same height, so wrapped lines in the
    // FlowRow stay even.
    Row(
        modifier = Modifier.height(s20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default Color.Unspecified tint, Compose draws the painter in its own colors.
        // Only the charging-slots renderer passes a status tint.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = "Poi annotation icon",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(s12)
                    .padding(end = s04),
                tint = iconTint
            )
        }
        // A null textColor falls back to foregroundPrimaryVariant. The sub-text below is always
        // drawn subdued, so the main value stands out from its qualifier.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(end = s04),
                color = textColor ?: VwdTheme.semColors.foregroundPrimaryVariant,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
        if (subText != null) {
            Text(
                text = subText,
                color = VwdTheme.semColors.foregroundSubdued,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
        // The bullet follows the cell's content rather than coming before it. The section turns it
        // off only for the last annotation, so bullets sit between cells and never after the final
        // one.
        if (!hideSeparator) {
            Text(
                "•",
                modifier = Modifier.padding(horizontal = s04),
                color = VwdTheme.semColors.foregroundSubdued,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        }
    }
}

/**
 * Lays out a set of annotations in a full-width FlowRow that wraps onto new lines as needed. Each
 * element is sent to a renderer chosen by its subtype.
 */
@Composable
fun PoiAnnotationSection(annotations: Set<POIAnnotation>) {
    val iconIndex = NavTheme.resources.searchResources.images
    FlowRow(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The order follows the set's iteration order. For a set of three annotations, index 2
        // equals size - 1, so only that last cell hides its bullet, while indices 0 and 1 keep
        // theirs. An empty set draws no cells.
        for ((index, annotation) in annotations.withIndex()) {
            val hideSeparator = index == annotations.size - 1
            when (annotation) {
                is POIAnnotation.ChargingPower -> ChargingPowerAnnotation(
                    annotation,
                    hideSeparator
                )

                is AvailableChargingSlots -> AvailableChargingAnnotation(
                    annotation,
                    hideSeparator
                )

                // This version's annotations other than power, slots and rating have no renderer
                // of their own: each shows its values as a plain annotation row.
                is POIAnnotation.OpeningTime -> {
                    // The opening status is turned into a label and a description using the search
                    // string resources. They are shown as the main text and the subdued sub-text.
                    val statusInfo = annotation.status.getStatusInfo(NavTheme.resources.searchResources.strings)
                    PoiAnnotationRow(
                        text = statusInfo.label,
                        subText = statusInfo.description,
                        hideSeparator = hideSeparator,
                    )
                }

                is POIAnnotation.Rating -> RatingAnnotation(
                    ratingAnnotation = annotation,
                    hideSeparator = hideSeparator
                )

                is POIAnnotation.FuelPrice -> PoiAnnotationRow(
                    text = annotation.price,
                    subText = annotation.fuelType,
                    hideSeparator = hideSeparator,
                )

                is POIAnnotation.ParkingPrice -> PoiAnnotationRow(
                    text = annotation.price,
                    subText = annotation.duration,
                    hideSeparator = hideSeparator,
                )

                is POIAnnotation.FreeParkingPlaces -> PoiAnnotationRow(
                    text = annotation.text,
                    hideSeparator = hideSeparator,
                )

                is POIAnnotation.BatteryLevel -> PoiAnnotationRow(
                    text = annotation.capacity,
                    subText = annotation.remainingRange,
                    hideSeparator = hideSeparator,
                )

                is POIAnnotation.FuelLevel -> PoiAnnotationRow(
                    text = annotation.capacity,
                    subText = annotation.remainingRange,
                    hideSeparator = hideSeparator,
                )

                is POIAnnotation.RemainingRange -> PoiAnnotationRow(
                    text = annotation.remainingRange,
                    hideSeparator = hideSeparator,
                )
            }
        }
    }
}

/**
 * Shows a filled star before the rating label, with the review count in parentheses as sub-text.
 * For example, a reviewCount of 42 becomes "(42)".
 */
@Composable
fun RatingAnnotation(ratingAnnotation: POIAnnotation.Rating, hideSeparator: Boolean) {
    PoiAnnotationRow(
        painter = painterResource(id = R.drawable.ic_star_filled),
        text = ratingAnnotation.ratingLabel,
        subText = "(${ratingAnnotation.reviewCount})",
        hideSeparator = hideSeparator
    )
}

/**
 * One search result entry. The headline and the divider sit outside the tappable area, while the
 * main row and the annotations below it share the one onClick. Every optional argument left null
 * removes its element. Annotations appear only when item is given.
 */
@Composable
fun SearchItem(
    title: String,
    item: SearchResultItem? = null,
    headline: String? = null,
    info: String? = null,
    details: String? = null,
    categoryIcon: Painter? = null,
    showDivider: Boolean = false,
    actions: ImmutableList<VwLstAction> = persistentListOf(),
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline is a section title above the entry. Because it sits outside the clickable
        // Column, tapping it does not call onClick.
        headline?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = s12),
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
        }
        // The clickable area takes the full width and holds both the main row and the annotation
        // row, so a tap on either calls onClick.
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The minimum height of s64 keeps entries the same height even when there is no
            // details line or icon.
            Row(
                modifier = Modifier
                    .heightIn(min = s64)
                    .padding(vertical = s12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The category icon is drawn at s20 inside a circular s32 background, followed by
                // an s20 spacer. That icon-plus-spacer width is what the annotation row below
                // offsets by.
                categoryIcon?.let {
                    Box(
                        modifier = Modifier
                            .size(s32)
                            .clip(CircleShape)
                            .align(Alignment.CenterVertically)
                            .background(VwdTheme.semColors.backgroundSecondary),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = it,
                            contentDescription = "Search screen category icon",
                            modifier = Modifier.size(s20),
                            tint = VwdTheme.semColors.foregroundSecondary,
                        )
                    }
                    Spacer(modifier = Modifier.width(s20))
                }
                // The weighted text column takes the space the info text leaves over, so the info
                // text sits at the end of this inner row. The weighted inner row in turn pushes
                // the actions to the row's end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdTitle16Regular,
                            maxLines = 2,
                        )
                        details?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = 2.dp),
                                color = VwdTheme.semColors.foregroundSubdued,
                                style = VwdTheme.typography.vwdBody14Regular,
                                maxLines = 2,
                            )
                        }
                    }
                    // A spacer is added only when info is present, so the title column reaches the
                    // edge when there is no info.
                    info?.let {
                        Spacer(modifier = Modifier.width(s08))
                        Text(
                            text = info,
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdTitle16Regular,
                            maxLines = 1,
                        )
                    }
                }
                // Each action gets one shared modifier, so its icon and its text are both
                // clickable when the action has an onClick, and neither is when it does not. The
                // icon needs both showAction and a non-null actionIcon, and only the icon gets a
                // leading s08 spacer.
                actions.forEach { action ->
                    val actionModifier = if (action.onClick != null) Modifier.clickable(onClick = action.onClick) else Modifier
                    if(action.showAction){
                        val actionIcon = action.actionIcon
                        if (actionIcon != null) {
                            Spacer(modifier = Modifier.width(s08))
                            Icon(
                                painter = actionIcon,
                                contentDescription = "Action Icon",
                                modifier = actionModifier
                            )
                        }
                    }
                    // The action text is shown whenever actionText is non-null, whatever the value
                    // of showAction.
                    action.actionText?.let { text ->
                        Text(
                            text = text,
                            modifier = actionModifier,
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdTitle16Regular,
                            maxLines = 1,
                        )
                    }
                }
            }
            // When item is non-null, this row and its bottom padding are drawn even if the item
            // has no annotations. In that case they add only spacing.
            item?.let {
                val annotations = it.annotations
                Row(
                    modifier = Modifier.padding(bottom = s12),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Offset the annotations by the width of the icon and its spacer
                    if (categoryIcon != null) {
                        Spacer(modifier = Modifier.width(s20 + s32))
                    }
                    // The empty check avoids creating an empty FlowRow inside the row.
                    if (annotations.isNotEmpty()) {
                        PoiAnnotationSection(annotations)
                    }
                }
            }
        }
        // When a category icon is shown, the divider starts inset by s44 instead of spanning from
        // the start edge.
        if (showDivider) {
            HorizontalDivider(modifier = Modifier.padding(start = if (categoryIcon != null) s44 else 0.dp), color = VwdTheme.semColors.linePrimary)
        }
    }
}

/**
 * Charging-slot availability has two styles. SIMPLE shows the slot text alone. FULL adds a
 * charging icon and an "available" sub-text, and tints both icon and text by the slots'
 * availability status.
 */
@Composable
private fun AvailableChargingAnnotation(slots: AvailableChargingSlots, hideSeparator: Boolean) {
    when (slots.style) {
        Style.SIMPLE -> {
            PoiAnnotationRow(
                text = slots.text,
                hideSeparator = hideSeparator
            )
        }

        Style.FULL -> {
            // FREE maps to the success color and OCCUPIED to the critical color. Any other status
            // falls back to the subdued color, so unknown states do not read as good or bad.
            val statusTint = when (slots.availabilityStatus) {
                PoiAvailabilityStatus.FREE -> VwdTheme.semColors.successPrimary
                PoiAvailabilityStatus.OCCUPIED -> VwdTheme.semColors.criticalPrimary
                else -> VwdTheme.semColors.foregroundSubdued
            }
            PoiAnnotationRow(
                painter = painterResource(R.drawable.icon_charging_alternative),
                iconTint = statusTint,
                text = slots.text,
                textColor = statusTint,
                subText = NavTheme.resources.poiDetailsResources.strings.available,
                hideSeparator = hideSeparator
            )
        }
    }
}

/**
 * Charging power has two styles. SIMPLE shows a thunder icon with the power text. FULL drops the
 * icon and puts the localized "max" label in front of the text.
 */
@Composable
private fun ChargingPowerAnnotation(power: POIAnnotation.ChargingPower, hideSeparator: Boolean) {
    when (power.style) {
        Style.SIMPLE -> {
            PoiAnnotationRow(
                painter = painterResource(R.drawable.ic_thunder_24),
                text = power.text,
                hideSeparator = hideSeparator,
            )
        }

        // The label and the power text are joined by one space, so a label L and a text T give "L
        // T". The color is passed explicitly, but it matches PoiAnnotationRow's default.
        Style.FULL -> {
            PoiAnnotationRow(
                text = "${NavTheme.resources.poiDetailsResources.strings.max} ${power.text}",
                textColor = VwdTheme.semColors.foregroundPrimaryVariant,
                hideSeparator = hideSeparator
            )
        }
    }
}
