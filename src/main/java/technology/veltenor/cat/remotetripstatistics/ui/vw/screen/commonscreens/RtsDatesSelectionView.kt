/*
 * Shows a selected period either as two list rows for start and end or as one range chip,
 * depending on `useList`. Each tap calls `onCalendarPress` with true for the start row or the chip
 * and false for the end row, so the caller can tell which date the calendar is being opened for.
 * Both dates are shown through `toDefaultDateFormat`.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.Composable

import java.time.LocalDate

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.toDefaultDateFormat
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDateSelectionViewStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.accessory.AccessoryData
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst20.LST20EntryData
import technology.veltenor.cat.remotetripstatistics.ui.vw.customrtsui.RtsDateRangeEntry
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithStatusAndActionV2

@Composable
internal fun RtsDatesSelectionView(
    strings: RtsDateSelectionViewStrings,
    calendarIcon: BlockDrawable?,
    period: Pair<LocalDate, LocalDate>,
    onCalendarPress: (Boolean) -> Unit,
    useList: Boolean
) {
    if (useList) {
        ListItemWithStatusAndActionV2(
            entry = LST20EntryData(
                label = strings.startDate,
                accessory = AccessoryData(
                    ButtonLabel.OptionalIcon(
                        title = period.first.toDefaultDateFormat(),
                        icon = calendarIcon,
                    ),
                    action = { onCalendarPress(true) },
                ),
                showDivider = true
            ),
        )
        // Only the end row, the last of the two, adds the list's closing space below it.
        ListItemWithStatusAndActionV2(
            entry = LST20EntryData(
                label = strings.endDate,
                accessory = AccessoryData(
                    ButtonLabel.OptionalIcon(
                        title = period.second.toDefaultDateFormat(),
                        icon = calendarIcon,
                    ),
                    action = { onCalendarPress(false) },
                ),
                showDivider = true
            ),
            spaceBelow = true,
        )
    } else {
        // The chip sends true, the same value as the start row, so the caller handles a chip tap
        // as if the start date had been picked.
        RtsDateRangeEntry(
            entryTitle = strings.dateRange.toString(),
            chipText = "${period.first.toDefaultDateFormat()} - ${period.second.toDefaultDateFormat()}",
            chipOnClick = { onCalendarPress(true) },
        )
    }
}
