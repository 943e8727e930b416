/*
 * Supplies preview content for accordion and list items through one callable object: invoke takes
 * a Composer and a change-flag integer and, depending on the index fixed at construction, emits
 * one of thirty branches of content. Each branch follows the same pattern: it asks the composer
 * whether to run, using the low bits of the flags, and opens a trace section only while tracing is
 * active. It then emits text, badges, columns or whole preview columns, closes the trace section,
 * or otherwise skips to the end of the current group. Seven branches live in private helpers that
 * invoke delegates to, and the rest are written inline. The only state between calls is the
 * immutable index.
 */
package ui.accordion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.AccordionPreview
import com.daldazo.ui.list.ListItem48PreviewColumn
import com.daldazo.ui.list.ListItem64PreviewColumn
import com.daldazo.ui.list.ListItemCountrySelectionPreviewColumn
import com.daldazo.ui.list.ListItemFlexiblePreviewColumn
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Composable preview content for the list components; [index] selects which content is emitted.
 */
class ListItemPreviewLambda(val index: Int) : Function2<Composer, Int, Unit> {

    /**
     * Emits a column with a single-line headline, a 2 dp gap and a subdued single-line subline,
     * and invoke reaches it for index 20. As in every branch here, it runs only when
     * composer.shouldExecute agrees. The trace start and end calls are each guarded by
     * isTraceInProgress.
     */
    private fun flexibleHeadlineAndSubline(composer: Composer, changed: Int) {
        // The infix and binds tighter than !=, so this reads (changed and 0x3) != 0x2, the same
        // test that invoke writes with parentheses. For example, changed = 2 gives 2 and 3 = 2, so
        // the first argument is false and the second is 0, which lets the composer skip. Changed =
        // 0 or 3 makes the first argument true.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                // The numeric key and the location string only label the trace section; they have
                // no effect on what is drawn.
                traceEventStart(449332109, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$449332109.<anonymous> (ListItemFlexiblePreview.kt:221)")
            }
            // The Column gets a bare Modifier, so it sizes to its two texts, and maxLines = 1 on
            // both keeps the pair to two rendered lines at any width.
            Column(Modifier) { Text("Headline", maxLines = 1, style = VwdTheme.typography.vwdLabel16Regular); VerticalSpacer(2.dp); Text("Subline one liner", maxLines = 1, style = VwdTheme.typography.vwdLabel14Regular, color = VwdTheme.semColors.foregroundSubdued) }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When execution is not needed, skipping to the group end keeps the previously
            // composed content of this group rather than emitting nothing. The trace calls are not
            // made on this path, so no end call is owed.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 22: a single label in the 16 regular label style with no maxLines, so it wraps over as
     * many lines as the width needs.
     */
    private fun flexibleMultilineLabel(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-938702253, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$-938702253.<anonymous> (ListItemFlexiblePreview.kt:60)")
            }
            // No color argument is passed, so the text colour comes from whatever default Text
            // applies, unlike the subdued sublines and descriptions elsewhere.
            Text("Multiline Headline with longer text in a flexible height Component Label", style = VwdTheme.typography.vwdLabel16Regular)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 23 emits exactly the same text and style as flexibleMultilineLabel; only the trace key
     * differs, so a trace can tell the two apart.
     */
    private fun flexibleMultilineLabelSecond(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(8464690, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$8464690.<anonymous> (ListItemFlexiblePreview.kt:79)")
            }
            Text("Multiline Headline with longer text in a flexible height Component Label", style = VwdTheme.typography.vwdLabel16Regular)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 26: a long headline clipped to one line by maxLines = 1, in contrast to the wrapping
     * labels at indices 22 and 23.
     */
    private fun flexibleTruncatedHeadline(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(1902798576, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$1902798576.<anonymous> (ListItemFlexiblePreview.kt:133)")
            }
            Text("Headline with very long text will be truncated. Lorem ipsum dolor sit amet, consectetur adipiscing elit.", maxLines = 1, style = VwdTheme.typography.vwdLabel16Regular)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 25 uses the same wording as the multiline label helpers but in the 16 bold title
     * style, again with no line limit.
     */
    private fun flexibleMultilineTitle(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(955631633, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$955631633.<anonymous> (ListItemFlexiblePreview.kt:106)")
            }
            Text("Multiline Headline with longer text in a flexible height Component Label", style = VwdTheme.typography.vwdTitle16Bold)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 27 emits a success badge with the text Status and the 12 placeholder icon, the same
     * output as index 24 and the else branch.
     */
    private fun flexibleStatusBadge(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(279576948, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$279576948.<anonymous> (ListItemFlexiblePreview.kt:153)")
            }
            // painterResource is itself composable, so this call has to stay inside the executing
            // branch where composition is active.
            BadgeStatus(text = "Status", leadingIcon = painterResource(id = R.drawable.ic_placeholder_12), type = BadgeType.Success)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 28 differs from index 22 only by the trailing period in its string and by its trace
     * key.
     */
    private fun flexibleMultilineLabelPeriod(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1445001777, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$-1445001777.<anonymous> (ListItemFlexiblePreview.kt:162)")
            }
            // The label style and the absence of maxLines match flexibleMultilineLabel, so the
            // text wraps freely here too.
            Text("Multiline Headline with longer text in a flexible height Component Label.", style = VwdTheme.typography.vwdLabel16Regular)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Dispatches purely on index, so one instance emits the same branch on every call, and changed
     * is handed unchanged to whichever branch runs. Indices 0 to 28 each have their own case. Any
     * other value, including a negative one, falls to the else branch and draws the status badge
     * instead of failing.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The gate is the same as in the helpers, with the grouping written out. For
                // example, changed = 1 yields (1 and 3) = 1, which is not 2, so the first argument
                // is true and the flag argument is 1, and the branch runs.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1738330534, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$AccordionKt.lambda\$1738330534.<anonymous> (Accordion.kt:348)")
                    }
                    // The column paints the theme's primary background behind all six accordions,
                    // so they show against that colour rather than whatever lies behind the
                    // column.
                    Column(modifier = Modifier.background(color = VwdTheme.semColors.backgroundPrimary)) {
                        // The six calls step through combinations: without and with a sub
                        // headline, collapsed or showing content, and with state and bgClickable
                        // set. Each gets the same 24 placeholder icon as leading content.
                        AccordionPreview(
                            useSubHeadline = false,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24)
                        )
                        // titleRes = 1 appears on every call that sets useSubHeadline = true; the
                        // calls with false leave titleRes at its default.
                        AccordionPreview(
                            useSubHeadline = true,
                            titleRes = 1,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24)
                        )
                        // This call matches the first one except for showContent = true, so any
                        // visual difference between the two comes from that flag.
                        AccordionPreview(
                            useSubHeadline = false,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24),
                            showContent = true
                        )
                        // This is the only call that sets state = true, and it also combines
                        // showContent and bgClickable.
                        AccordionPreview(
                            useSubHeadline = true,
                            titleRes = 1,
                            state = true,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24),
                            showContent = true,
                            bgClickable = true
                        )
                        // This call matches the previous one minus state and bgClickable.
                        AccordionPreview(
                            useSubHeadline = true,
                            titleRes = 1,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24),
                            showContent = true
                        )
                        // This call adds bgClickable back but leaves state at its default.
                        // Together with the two calls before it, this covers state plus click,
                        // neither, and click alone.
                        AccordionPreview(
                            useSubHeadline = true,
                            titleRes = 1,
                            leadingContent = painterResource(R.drawable.ic_placeholder_24),
                            showContent = true,
                            bgClickable = true
                        )
                    }
                    // The end call mirrors the start call under the same isTraceInProgress test,
                    // so a section opened in this pass is closed in it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-27275837, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem48PreviewKt.lambda\$-27275837.<anonymous> (ListItem48Preview.kt:117)")
                    }
                    // Index 1: a 48 dp headline limited to one line. Index 3 uses the same style
                    // and limit with a longer string.
                    Text("Headline within 48dp height. Very long", maxLines = 1, style = VwdTheme.typography.vwdLabel16Regular)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1539952951, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem48PreviewKt.lambda\$1539952951.<anonymous> (ListItem48Preview.kt:129)")
                    }
                    // Index 2 hands the whole layout to ListItem48PreviewColumn, and nothing else
                    // is emitted in this branch.
                    ListItem48PreviewColumn()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-304004772, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem48PreviewKt.lambda\$-304004772.<anonymous> (ListItem48Preview.kt:36)")
                    }
                    // The one-line limit means anything past the width is cut off rather than
                    // wrapped.
                    Text("Headline within 48dp height. Very long text will be truncated", maxLines = 1, style = VwdTheme.typography.vwdLabel16Regular)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-437886203, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem48PreviewKt.lambda\$-437886203.<anonymous> (ListItem48Preview.kt:56)")
                    }
                    // Index 4: a short bold headline. Index 6 emits the identical call under a
                    // different trace key.
                    Text("Short Headline", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1914902628, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem48PreviewKt.lambda\$1914902628.<anonymous> (ListItem48Preview.kt:83)")
                    }
                    // Index 5: a bold headline over a subdued subline with no spacer between them,
                    // unlike indices 12, 14 and 20, which insert a 2 dp VerticalSpacer.
                    Column(Modifier) { Text("Headline within 48dp height. Very long", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold); Text("Subline", maxLines = 1, style = VwdTheme.typography.vwdLabel14Regular, color = VwdTheme.semColors.foregroundSubdued) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1033627824, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$-1033627824.<anonymous> (ListItem64Preview.kt:32)")
                    }
                    Text("Short Headline", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1167509255, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$-1167509255.<anonymous> (ListItem64Preview.kt:46)")
                    }
                    // Index 7: the 64 dp headline in bold, clipped at one line. Indices 8, 9 and
                    // 11 show the same string but allow two lines.
                    Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1185279576, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$1185279576.<anonymous> (ListItem64Preview.kt:66)")
                    }
                    // Indices 8 and 11 are identical in text, style and two-line limit; index 9
                    // differs only by using the bold title style.
                    Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 2, style = VwdTheme.typography.vwdTitle16Regular)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-756898889, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$-756898889.<anonymous> (ListItem64Preview.kt:94)")
                    }
                    Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 2, style = VwdTheme.typography.vwdTitle16Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1290986555, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$1290986555.<anonymous> (ListItem64Preview.kt:113)")
                    }
                    // Index 10: subdued body text capped at two lines, the same call as index 13.
                    // Index 18 shows a longer description with no line limit.
                    Text("Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed do", maxLines = 2, style = VwdTheme.typography.vwdBody14Regular, color = VwdTheme.semColors.foregroundSubdued)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1595889942, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$1595889942.<anonymous> (ListItem64Preview.kt:123)")
                    }
                    Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 2, style = VwdTheme.typography.vwdTitle16Regular)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-346288523, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$-346288523.<anonymous> (ListItem64Preview.kt:144)")
                    }
                    // Index 12: a bold one-line headline, a 2 dp gap, then the subdued one-line
                    // subline. Index 14 repeats this layout with different headline wording.
                    Column(Modifier) { Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold); VerticalSpacer(2.dp); Text("Subline one liner", maxLines = 1, style = VwdTheme.typography.vwdLabel14Regular, color = VwdTheme.semColors.foregroundSubdued) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1701596921, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$1701596921.<anonymous> (ListItem64Preview.kt:168)")
                    }
                    Text("Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed do", maxLines = 2, style = VwdTheme.typography.vwdBody14Regular, color = VwdTheme.semColors.foregroundSubdued)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2006500308, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$2006500308.<anonymous> (ListItem64Preview.kt:178)")
                    }
                    // Index 14 has the same structure as index 12, and both of its texts are
                    // limited to one line.
                    Column(Modifier) { Text("Headline with switch and extra content. Text spans two lines.", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold); VerticalSpacer(2.dp); Text("Subline one liner", maxLines = 1, style = VwdTheme.typography.vwdLabel14Regular, color = VwdTheme.semColors.foregroundSubdued) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(64321843, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$64321843.<anonymous> (ListItem64Preview.kt:215)")
                    }
                    // Index 15 makes the same call as index 7, apart from the trace key.
                    Text("Headline within 64dp height. Very long text will be truncated. Lorem ipsum dolor sit amet.", maxLines = 1, style = VwdTheme.typography.vwdTitle16Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-512730453, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItem64PreviewKt.lambda\$-512730453.<anonymous> (ListItem64Preview.kt:227)")
                    }
                    // Index 16 delegates to ListItem64PreviewColumn, the 64 dp counterpart of
                    // index 2.
                    ListItem64PreviewColumn()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(912174827, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemCountrySelectionKt.lambda\$912174827.<anonymous> (ListItemCountrySelection.kt:147)")
                    }
                    // Index 17 delegates its whole output to
                    // ListItemCountrySelectionPreviewColumn.
                    ListItemCountrySelectionPreviewColumn()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2121056462, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$-2121056462.<anonymous> (ListItemFlexiblePreview.kt:211)")
                    }
                    // Index 18 sets no maxLines, so this description wraps fully, unlike the
                    // two-line versions at indices 10 and 13.
                    Text("Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed do eiusmod tempor incididunt.", style = VwdTheme.typography.vwdBody14Regular, color = VwdTheme.semColors.foregroundSubdued)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1462869546, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$1462869546.<anonymous> (ListItemFlexiblePreview.kt:41)")
                    }
                    // Index 19: a single headline with no line limit and no colour override, the
                    // smallest inline branch.
                    Text("Headline", style = VwdTheme.typography.vwdLabel16Regular)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 20, 22, 23, 25, 26, 27 and 28 route to private helpers that use the same
            // gate-and-trace pattern as the inline branches.
            20 -> flexibleHeadlineAndSubline(composer, changed)
            21 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1528854715, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$-1528854715.<anonymous> (ListItemFlexiblePreview.kt:242)")
                    }
                    // Index 21 delegates its whole output to ListItemFlexiblePreviewColumn.
                    ListItemFlexiblePreviewColumn()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> flexibleMultilineLabel(composer, changed)
            23 -> flexibleMultilineLabelSecond(composer, changed)
            24 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-667589995, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$-667589995.<anonymous> (ListItemFlexiblePreview.kt:124)")
                    }
                    // Index 24: the success badge, the same output as index 27 and the else
                    // branch, each under its own trace key.
                    BadgeStatus(text = "Status", leadingIcon = painterResource(id = R.drawable.ic_placeholder_12), type = BadgeType.Success)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> flexibleMultilineTitle(composer, changed)
            26 -> flexibleTruncatedHeadline(composer, changed)
            27 -> flexibleStatusBadge(composer, changed)
            28 -> flexibleMultilineLabelPeriod(composer, changed)
            else -> {
                // This branch is reached for any index outside 0 to 28, so an out-of-range index
                // still composes a badge instead of throwing. Its trace key is distinct from those
                // of indices 24 and 27.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1226743891, changed, -1, "com.daldazo.ui.list.ComposableSingletons\$ListItemFlexiblePreviewKt.lambda\$1226743891.<anonymous> (ListItemFlexiblePreview.kt:179)")
                    }
                    BadgeStatus(text = "Status", leadingIcon = painterResource(id = R.drawable.ic_placeholder_12), type = BadgeType.Success)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping here, as in every branch, leaves this group as it was last
                    // composed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
