/*
 * Renders one of several fixed pieces of Compose UI, chosen by the integer kind, using the two
 * strings text and label as its only inputs. Kind 0 emits a header and a description inside a
 * column, kinds 1 through 12 each emit a ProcessButton inside a lazy list item, kind 13 emits
 * end-aligned Text in a row, and every other value draws a tariff name. Each branch follows the
 * same sequence: cast the three untyped arguments to scope, Composer and change flags, ask the
 * composer whether the body must run, wrap the emitted UI in trace events while tracing is on, and
 * otherwise skip the group's stored content. Every branch returns Unit.
 */
package app.charging.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.DrawTariffName
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioDescription
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioHeader

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ProcessButton

/**
 * Bodies of several composable lambdas sharing one class; [kind] selects which one runs.
 * Click handlers are kept in the composer's slot table so they survive recomposition.
 */
class ComposeContent(
    val text: String,
    val label: String,
    val kind: Int
) : Function3<Any, Any, Any, Any?> {
    /**
     * invoke receives the scope receiver as p1, the active Composer as p2 and the change bit flags
     * as p3, boxed as an Int. The when picks the body by kind, so a caller that passes a scope of
     * the wrong type for that kind fails with ClassCastException at the first cast of the branch.
     * The suppression covers the unchecked casts of the remembered values to () -> Unit further
     * down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? = when (kind) {
        // Kind 0 is the only branch that expects a ColumnScope; it shows text through the header
        // composable and label through the description composable.
        0 -> run {
            val it = p1 as ColumnScope
            val `$composer` = p2 as Composer
            // The flags arrive boxed because every parameter of invoke is Any, so a caller passing
            // anything other than an Int fails here.
            val `$changed` = p3 as Int
            // The first argument is false only when bit 4 of changed is set and bit 0 is clear.
            // For changed = 16, 16 and 0x11 gives 16, so the body may be skipped; for changed = 17
            // the masked value is 17, so the body runs. Bit 0 alone is passed as the second
            // argument. This branch writes the test as a negated equality, while every other
            // branch uses != 16, which is the same condition.
            if (`$composer`.shouldExecute(
                    !(`$changed` and 0x11 == 16),
                    `$changed` and 1
                )
            ) {
                // Trace events are written only while a trace is being recorded. This start is
                // matched by traceEventEnd after the content, so nothing between them may return
                // early without leaving the section open.
                if (isTraceInProgress()) {
                    // Each branch passes its own integer key and descriptive string, so a trace
                    // tells the kinds apart. The changed flags are recorded as the first dirty
                    // value, with -1 as the second.
                    traceEventStart(
                        245715664,
                        `$changed`,
                        -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioBottomSheetContent.<anonymous> (HyperLinkPrivorioSheet.kt:41)"
                    )
                }
                // The header is called before the description, so the header is placed first in
                // the column.
                HyperLinkPrivorioHeader(text, `$composer`, 0)
                HyperLinkPrivorioDescription(label, `$composer`, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the composer decides not to execute, skipToGroupEnd moves past this group
                // and leaves the content from the previous composition in place instead of
                // re-running the body.
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 1 is a ProcessButton whose sixth argument is true and whose eleventh is false. Kind
        // 4 is the only other branch with the sixth argument set.
        1 -> run {
            // Every button kind and the fallback branch require a LazyItemScope receiver.
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            // This is the same skip test as kind 0: changed = 16 allows skipping, and any value
            // with bit 0 set or bit 4 clear forces the body to run.
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                // This guard is paired with the check before traceEventEnd below. Both read
                // isTraceInProgress at their own moment.
                if (isTraceInProgress()) {
                    traceEventStart(
                        43595301,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:347)"
                    )
                }
                // The same placeholder drawable is passed as the icon in all twelve button kinds.
                val icn_start = R.drawable.ic_placeholder_24
                // rememberedValue reads the next slot in the composer's slot table and returns
                // Composer.Empty the first time this position is composed. The empty lambda is
                // then stored with updateRememberedValue. On later recompositions the same lambda
                // instance comes back, so ProcessButton receives an unchanged handler.
                var onClick = `$composer`.rememberedValue()
                // Comparing against Composer.Empty rather than null is what separates an unwritten
                // slot from a stored value.
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                // The second slot is read after the first, in a fixed order. Reordering these
                // reads, or making either of them conditional, would make later reads line up with
                // the wrong slots.
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // This is a positional call: null first, text second, the two remembered handlers
                // third and seventh, the icon fourth and label eighth. Booleans sit at positions
                // five, six, nine, ten and eleven, and three trailing integers follow the
                // composer. Those integers differ between kinds and are passed as literals, not
                // computed here.
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    true,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    false,
                    `$composer`,
                    1769856,
                    0,
                    1809
                )
                // Closes the trace section opened above, under the same guard.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the button emitted by the previous composition.
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 2 passes all five positional booleans as false, like kinds 9, 11 and 12. It differs
        // from them only in its trailing integers.
        2 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1754246148,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:357)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // The first trailing integer, 1597824, recurs in kind 5. Kind 5 differs from this
                // call only by a true eleventh argument and different last two integers.
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    false,
                    `$composer`,
                    1597824,
                    0,
                    1825
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 3 sets only the eleventh argument to true. Kinds 5, 6 and 8 pass the same booleans
        // and differ only in their trailing integers.
        3 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        42796875,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:435)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // The second trailing integer is 6 here and in every kind whose eleventh argument
                // is true (3 to 8). It is 0 in every kind where that argument is false (1, 2 and 9
                // to 12).
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    true,
                    `$composer`,
                    102261120,
                    6,
                    545
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 4 combines kind 1's true sixth argument with a true eleventh argument. Its first
        // trailing integer, 1769856, matches kind 1.
        4 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1457597502,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:447)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                // These slots are read in the same order as in every other button kind: onClick
                // first, then onSecondaryAction.
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // Both handlers passed here are empty lambdas, as in every button kind.
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    true,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    true,
                    `$composer`,
                    1769856,
                    6,
                    785
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the previously composed button for this kind stays as it was.
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 5 has the same visible arguments as kind 3, with trailing integers 1597824, 6 and
        // 801 in place of 102261120, 6 and 545.
        5 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -239317885,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:458)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    true,
                    `$composer`,
                    1597824,
                    6,
                    801
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 6 has the same visible arguments as kinds 3 and 5, with trailing integers 1573248,
        // 6 and 817.
        6 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1883873558,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:385)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // The first trailing integer, 1573248, recurs in kind 9, which passes a false
                // eleventh argument and 0 as the second integer.
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    true,
                    `$composer`,
                    1573248,
                    6,
                    817
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 7 is the only branch with both the tenth and eleventh arguments true.
        7 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1678679169,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:395)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                // The first trailing integer, 806879616, is shared only with kind 10, the other
                // branch whose tenth argument is true.
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    true,
                    true,
                    `$composer`,
                    806879616,
                    6,
                    305
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 8 has the same visible arguments as kinds 3, 5 and 6. Its first trailing integer,
        // 102236544, recurs in kind 11.
        8 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1728250590,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionOnSecondaryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:406)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    true,
                    `$composer`,
                    102236544,
                    6,
                    561
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 9 passes all booleans as false, with trailing integers 1573248, 0 and 1841.
        9 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -72780463,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:289)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    false,
                    `$composer`,
                    1573248,
                    0,
                    1841
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 10 sets the tenth argument to true and the eleventh to false. It matches kind 7
        // except for that eleventh flag and the last two integers.
        10 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        19077768,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:298)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    true,
                    false,
                    `$composer`,
                    806879616,
                    0,
                    1329
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 11 has visible arguments identical to kinds 2, 9 and 12. Only the trailing integers
        // 102236544, 0 and 1585 set it apart.
        11 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1509646473,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusRightActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:308)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    false,
                    `$composer`,
                    102236544,
                    0,
                    1585
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 12 has the same visible arguments as kind 11. Its trailing integers are 102261120,
        // 0 and 1569, and the first of these is shared with kind 3.
        12 -> run {
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -236462532,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.button.FocusLeftActionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProcessButton.kt:336)"
                    )
                }
                val icn_start = R.drawable.ic_placeholder_24
                var onClick = `$composer`.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { }
                    `$composer`.updateRememberedValue(onClick)
                }
                var onSecondaryAction = `$composer`.rememberedValue()
                if (onSecondaryAction == Composer.Empty) {
                    onSecondaryAction = { }
                    `$composer`.updateRememberedValue(onSecondaryAction)
                }
                ProcessButton(
                    null,
                    text,
                    onClick as () -> Unit,
                    icn_start,
                    false,
                    false,
                    onSecondaryAction as () -> Unit,
                    label,
                    false,
                    false,
                    false,
                    `$composer`,
                    102261120,
                    0,
                    1569
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        // Kind 13 composes a single Text within a row scope. Here text is not displayed; it
        // becomes the node's test tag, while label is the visible string.
        13 -> run {
            val `$this$Row` = p1 as RowScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            // This uses the same skip test as the other branches; only the receiver type differs.
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -154192465,
                        `$changed`,
                        -1,
                        "com.daldazo.ui.vehicle.clima.common.VwdMenuItem.<anonymous> (VwdMenuItem.kt:91)"
                    )
                }
                // Tests locate this node by the value of text, so two items composed with equal
                // text strings would carry the same tag.
                val modifier = Modifier.testTag(text)
                // Typography and colour are read from VwdTheme each time the body runs, rather
                // than being stored in the class.
                val vwdLabel16Regular = VwdTheme.typography.vwdLabel16Regular
                val accentSubdued = VwdTheme.semColors.accentSubdued
                // The positional arguments are label, the tagged modifier, the accent colour,
                // TextAlign.End at the tenth position and the theme style after the null that
                // follows the integer and boolean settings. The zero and null values fill the
                // remaining positions.
                Text(
                    label,
                    modifier,
                    accentSubdued,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.End,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    vwdLabel16Regular,
                    `$composer`,
                    0,
                    0,
                    65016
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
            Unit
        }

        else -> run {
            // Any kind outside 0 to 13, for example 14 or -1, lands here. It draws a tariff name
            // from text and label inside a lazy item.
            val it = p1 as LazyItemScope
            val `$composer` = p2 as Composer
            val `$changed` = p3 as Int
            if (`$composer`.shouldExecute(
                    `$changed` and 0x11 != 16,
                    `$changed` and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        943118100,
                        `$changed`,
                        -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawTariffName.<anonymous> (VolkswagenTariffCommonContent.kt:99)"
                    )
                }
                // text and label go first and fourth, with 0.dp and 20.dp between them. The
                // trailing 384 and 2 are literals passed after the composer.
                DrawTariffName(
                    text,
                    0.dp,
                    20.dp,
                    label,
                    `$composer`,
                    384,
                    2
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, the tariff name drawn by the previous composition is kept.
                `$composer`.skipToGroupEnd()
            }
            Unit
        }
    }
}
