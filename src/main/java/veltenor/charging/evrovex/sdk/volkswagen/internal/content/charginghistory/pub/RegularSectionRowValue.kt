/*
 * A section row value with only the shown text and its test tag, and no icon or action.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import sectionrow.SectionRowValue

internal class RegularSectionRowValue(
    override val value: String,
    override val testTag: String,
) : SectionRowValue
