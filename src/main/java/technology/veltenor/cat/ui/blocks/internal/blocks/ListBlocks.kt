/*
 * Declares list-entry blocks, each combining one required entry with an optional headline, an
 * optional footer and a ListEntryPosition. The entry type is specific to each block. The headline
 * is LSTValuedHeadline for LST10 and LST11 and LSTHeadline for the rest. Only LST10BlockV2 uses
 * its own footer type, LST10Footer. None of these methods takes isEnabled or isVisible.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.models.lists.LSTFooter
import technology.veltenor.cat.ui.blocks.models.lists.LSTHeadline
import technology.veltenor.cat.ui.blocks.models.lists.LSTValuedHeadline
import technology.veltenor.cat.ui.blocks.models.lists.ListEntryPosition
import technology.veltenor.cat.ui.blocks.models.lists.lst10.LST10Entry
import technology.veltenor.cat.ui.blocks.models.lists.lst10.LST10Footer
import technology.veltenor.cat.ui.blocks.models.lists.lst11.LST11Entry
import technology.veltenor.cat.ui.blocks.models.lists.lst20.LST20Entry
import technology.veltenor.cat.ui.blocks.models.lists.lst21.LST21Entry
import technology.veltenor.cat.ui.blocks.models.lists.lst25.LST25Entry

internal interface ListBlocks {

    /**
     * The headline and footer are nullable and the entry is not, so passing null is the way to
     * leave out a headline or a footer while the entry must always be given.
     */
    @Composable
    fun LST10BlockV2(
        headline: LSTValuedHeadline?,
        entry: LST10Entry,
        footer: LST10Footer?,
        position: ListEntryPosition,
        modifier: Modifier
    )

    /**
     * Same shape as LST10BlockV2, but the footer is the shared LSTFooter type.
     */
    @Composable
    fun LST11BlockV2(
        headline: LSTValuedHeadline?,
        entry: LST11Entry,
        footer: LSTFooter?,
        position: ListEntryPosition,
        modifier: Modifier
    )

    /**
     * From here on the headline is the plain LSTHeadline, not the valued one.
     */
    @Composable
    fun LST20BlockV2(
        headline: LSTHeadline?,
        entry: LST20Entry,
        footer: LSTFooter?,
        position: ListEntryPosition,
        modifier: Modifier
    )

    @Composable
    fun LST21BlockV2(
        headline: LSTHeadline?,
        entry: LST21Entry,
        footer: LSTFooter?,
        position: ListEntryPosition,
        modifier: Modifier
    )

    /**
     * The entry comes first here, before the headline, whereas the V2 methods put the headline
     * first, so positional calls cannot be moved between them.
     */
    @Composable
    fun LST25Block(
        entry: LST25Entry,
        headline: LSTHeadline?,
        footer: LSTFooter?,
        position: ListEntryPosition,
        modifier: Modifier
    )
}
