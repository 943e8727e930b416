/*
 * A section row value that also carries a drawable icon and a click handler; the default onClick
 * does nothing.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import androidx.annotation.DrawableRes

import sectionrow.SectionRowValue

internal class CopySectionRowValue(
    override val value: String,
    override val testTag: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit = {},
) : SectionRowValue
