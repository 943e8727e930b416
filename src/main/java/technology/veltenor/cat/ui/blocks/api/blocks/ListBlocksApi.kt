/*
 * Exposes list-row composables in two layers. The descriptively named functions pass their
 * arguments positionally to the matching LST-coded function. Each LST-coded function then forwards
 * them by name to a block method on Theme.blocks, so every render goes through whatever
 * Theme.blocks holds. Both layers share parameters and defaults, so a signature change must be
 * mirrored across the layer pair and the Theme.blocks method. Headline and footer are optional,
 * and position defaults to an unconfigured ListEntryPosition from its builder.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.internal.Theme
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

/**
 * Takes a valued headline, and is the only route whose footer is narrowed to LST10Footer, so a
 * plain LSTFooter does not compile here.
 */
@Composable
fun ListItemWithSingleValueV2(
    entry: LST10Entry,
    modifier: Modifier = Modifier,
    headline: LSTValuedHeadline? = null,
    footer: LST10Footer? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = LST10V2(entry, modifier, headline, footer, position)

/**
 * Forwarding is positional, so LST20V2 must keep the order entry, modifier, headline, footer,
 * position.
 */
@Composable
fun ListItemWithStatusAndActionV2(
    entry: LST20Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = LST20V2(entry, modifier, headline, footer, position)

/**
 * Position is nullable, so an explicit null is forwarded as null; the builder default applies only
 * when the argument is omitted.
 */
@Composable
fun ListItemWithStatusAndSelectionV2(
    entry: LST21Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = LST21V2(entry, modifier, headline, footer, position)

/**
 * Pairs a valued headline with the generic LSTFooter, unlike the single-value LST10 route.
 */
@Composable
fun ListItemWithMultipleValuesV2(
    entry: LST11Entry,
    modifier: Modifier = Modifier,
    headline: LSTValuedHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = LST11V2(entry, modifier, headline, footer, position)

/**
 * Unlike the other wrappers, targets LST25, which carries no V2 suffix.
 */
@Composable
fun ListItemWithSingleValueAndAdditionalData(
    entry: LST25Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = LST25(entry, modifier, headline, footer, position)


/**
 * Kotlin evaluates the default on each call that omits position, so every such call builds a new
 * ListEntryPosition.
 */
@Composable
fun LST10V2(
    entry: LST10Entry,
    modifier: Modifier = Modifier,
    headline: LSTValuedHeadline? = null,
    footer: LST10Footer? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = Theme.blocks.LST10BlockV2(headline = headline, model = entry, footer = footer, position = position, modifier = modifier)

@Composable
fun LST20V2(
    entry: LST20Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = Theme.blocks.LST20BlockV2(headline = headline, model = entry, footer = footer, position = position, modifier = modifier)

@Composable
fun LST21V2(
    entry: LST21Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = Theme.blocks.LST21BlockV2(headline = headline, model = entry, footer = footer, position = position, modifier = modifier)

/**
 * Accepts the same headline type as LST10V2, but a broader footer type.
 */
@Composable
fun LST11V2(
    entry: LST11Entry,
    modifier: Modifier = Modifier,
    headline: LSTValuedHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = Theme.blocks.LST11BlockV2(headline = headline, model = entry, footer = footer, position = position, modifier = modifier)

/**
 * Calls LST25Block rather than a V2 method; its argument order differs from the others, which is
 * harmless because all are named.
 */
@Composable
fun LST25(
    entry: LST25Entry,
    modifier: Modifier = Modifier,
    headline: LSTHeadline? = null,
    footer: LSTFooter? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build()
) = Theme.blocks.LST25Block(model = entry, headline = headline, footer = footer, position = position, modifier = modifier)
