/*
 * Runs one of four bodies chosen by kind over the captured first, second and number values. Kind 0
 * matches column names against a sublist of ColumnInfo and, when every name is found, appends an
 * entry with their indices and the index window to resultMap[number]. Kinds 1 to 3 are composable
 * content blocks: p2 is the Composer and p3 the changed flags, and each wraps its work in a trace
 * event when tracing is on. Kind 1 draws a power curve marker's timestamp above its start and end
 * values, kind 2 a bottom content icon and label, and kind 3 one tab bar item per entry.
 */
package androidx.room

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.MeasurePolicy
import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsMapperKt
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt
import com.daldazo.appwidget.ui.composables.CommonContentKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.tabbar.TabBarItemEntry
import com.daldazo.ui.bar.tabbar.TabBarItemKt
import kotlin.ranges.IntRange
import compose.runtime.CodeHelpers as NodeKeyHash
import compose.runtime.CodeHelpers as NodeSetup

/**
 * Kinds 0 and 1 use this primary constructor directly. The two secondary constructors at the end
 * fix kind to 2 and 3 and take their arguments in a different order.
 */
class UiLambda(val first: Any?, val second: Any?, val number: Int, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val columnNames = (this.first as Array<String>)
                val resultMap = (this.second as ArrayList<MutableList<ColumnIndexEntry>>)
                // end is treated as exclusive: start 3 and end 6 are stored as the range 3..5.
                val start = (p1 as Int)
                val end = (p2 as Int)
                val resultColumnsSublist = (p3 as List<ColumnInfo>)
                // Indices are collected in the order of columnNames, not in the order of the
                // sublist.
                val indices = ArrayList<Int>(columnNames.size)
                for (columnName in columnNames) {
                    // A name missing from the sublist returns at once, so a window produces an
                    // entry only when all names match. If the sublist holds a name twice, the
                    // first match wins.
                    val info = resultColumnsSublist.firstOrNull { it.name == columnName } ?: return Unit
                    indices.add(info.index)
                }
                // With an empty columnNames the loop is skipped, and an entry with no indices is
                // still added.
                resultMap[this.number].add(ColumnIndexEntry(indices, IntRange(start, end - 1)))
                return Unit
            }
            1 -> {
                val powerCurveUiData = (this.first as PowerCurveUiData)
                val marker = (this.second as LineGraphPoint)
                val composer = (p2 as Composer)
                val changed = (p3 as Int)
                val markerInfoFlags = VWGarviViaDetailsKt.markerInfoFlags
                // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1556909875,
                            changed,
                            -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.PowerCurveMarkerInfo.<anonymous> (VWGarviViaDetails.kt:617)"
                        )
                    }
                    val companion = Modifier.Companion
                    val fillWidth = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val spacing = 16f
                    // The same 16 dp value pads the column on every side and later spaces the
                    // row's children.
                    val paddedModifier = PaddingKt.padding_3ABfNKs(fillWidth, Dp.constructor_impl(spacing))
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment.Companion
                    // outer column node
                    val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are all read
                    // before startReusableNode, then written into the new or reused node through
                    // its Updater.
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val columnConstructor = nodeCompanion.Constructor
                    // Emitting a UI node needs an applier, so invalidApplier is called before any
                    // node is started when there is none.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a node is built with ComposeUiNode's constructor; on
                    // recomposition the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    val setColumnKeyHash = NodeSetup.applyPolicyAndLocals(
                        nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals
                    )
                    // The key hash is written only when the node is new or its remembered hash
                    // differs, so a recomposition with an unchanged hash skips the update.
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        NodeKeyHash.update(columnKeyHash, setColumnKeyHash, columnUpdater, columnKeyHash)
                    }
                    Updater.set_impl_2(columnUpdater, columnModifier, nodeCompanion.SetModifier)
                    // The timestamp text becomes the column's first child, drawn in the theme's
                    // subdued foreground color with the 14 regular body style.
                    val timestamp = GarviViaDetailsMapperKt.formatPowerCurveTimestamp(powerCurveUiData, marker)
                    val theme = VwdTheme
                    val themeStable = VwdTheme.`$stable`
                    val bodyStyle: TextStyle = theme.getTypography(composer, themeStable).vwdBody14Regular
                    VWTextKt.VWText_ngl_teo(
                        null, timestamp, null,
                        theme.getSemColors(composer, themeStable).getForegroundSubdued_0d7_KjU(), null, 0L, null, null,
                        0L, 0, 0, null, null, bodyStyle, null, composer, 0, 0, 24565
                    )
                    // inner row node holding both marker values
                    val rowModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val centerVertically = alignment.CenterVertically
                    // The row's children are separated by the same 16 dp and centered vertically.
                    val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(
                        arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing)),
                        centerVertically, composer, 54
                    )
                    // The row repeats the column's node steps while the column node is still open,
                    // so it becomes the column's second child, after the timestamp text.
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val setRowKeyHash = NodeSetup.applyPolicyAndLocals(
                        nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals
                    )
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        NodeKeyHash.update(rowKeyHash, setRowKeyHash, rowUpdater, rowKeyHash)
                    }
                    Updater.set_impl_2(rowUpdater, materializedRowModifier, nodeCompanion.SetModifier)
                    // Merges the two data classes' `$stable` values, with the marker's shifted
                    // left by 6 bits; if both were 1, the result would be 1 or 64 = 65. The same
                    // flags go to both marker value calls.
                    val stableFlags = PowerCurveUiData.`$stable` or (LineGraphPoint.`$stable` shl 6)
                    // The start value, a divider image with 4 dp start padding and the end value
                    // are emitted in that order, which is their order inside the row.
                    VWGarviViaDetailsKt.PowerCurveMarkerStartValue(powerCurveUiData, this.number, marker, composer, stableFlags)
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.multi_vw_ic_line_divider, composer, 0),
                        null,
                        PaddingKt.`padding_qDBjuR0$default`(companion, Dp.constructor_impl(4f), 0.0f, 0.0f, 0.0f, 14, null),
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    VWGarviViaDetailsKt.PowerCurveMarkerEndValue(powerCurveUiData, this.number, marker, composer, stableFlags)
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps this group's output from the previous
                    // composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kind 2 has no skip check: both composables always run, and 0 is passed as the
                // changed flags to every call.
                var bg = this.first as Function2<Composer, Int, Color>
                var label = this.second as Function2<Composer, Int, String>
                val composer = (p2 as Composer)
                val changed = (p3 as Int)
                var value = 0
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1321129923,
                        changed,
                        -1,
                        "com.daldazo.appwidget.ui.composables.BottomContent.<anonymous> (CommonContent.kt:170)"
                    )
                }
                // bg is invoked twice, once for the icon call and once for the text call, so both
                // receive the color it returns in this composition.
                CommonContentKt.BottomContentIcon_RPmYEkk(this.number, bg.invoke(composer, value).unbox_impl(), composer, value)
                CommonContentKt.BottomContentText_RPmYEkk(label.invoke(composer, value), bg.invoke(composer, value).unbox_impl(), composer, value)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
            else -> {
                // Kind 3 reads p1 as isInEditMode. The entries and the selection callback come
                // from the kind 3 secondary constructor.
                val items = this.first as List<TabBarItemEntry>
                val onTabBarItemSelected = this.second as Function1<Int, Unit>
                val isInEditMode = (p1 as Boolean)
                val composer = (p2 as Composer)
                var changed = (p3 as Int)
                // When bits 1 and 2 of changed are both clear, the composer is asked whether
                // isInEditMode changed; it adds 4 if it did and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(isInEditMode)) 4 else 2
                }
                // For example, changed 16 with an unchanged isInEditMode becomes 18, and 18 and 19
                // = 18, so the tabs are skipped. If isInEditMode changed, the value becomes 20,
                // and 20 and 19 = 16, so the tabs are emitted.
                if (composer.shouldExecute(((changed and 19) != 18), (changed and 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            903596986,
                            changed,
                            -1,
                            "com.daldazo.ui.bar.tabbar.TabBar.<anonymous>.<anonymous> (TabBar.kt:58)"
                        )
                    }
                    for ((index, entry) in items.withIndex()) {
                        // Each iteration opens and closes its own replace group with the same key,
                        // so every tab's composition is bracketed separately.
                        composer.startReplaceGroup(773313086)
                        val title = entry.title
                        val enabled = entry.isEnabled
                        val selectedIcon = entry.selectedIcon
                        val unselectedIcon = entry.unselectedIcon
                        // The same number goes to every item, paired with that entry's own index.
                        // (changed shl 18) and 0x380000 moves bits 1 to 3, the isInEditMode bits
                        // set above, to bits 19 to 21; for example, changed 20 gives 0x100000.
                        TabBarItemKt.TabBarItem(
                            title,
                            this.number,
                            enabled,
                            index,
                            selectedIcon,
                            unselectedIcon,
                            isInEditMode,
                            onTabBarItemSelected,
                            composer,
                            (changed shl 18) and 0x380000
                        )
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
    /**
     * Sets kind 2: number comes first, then the color and label composables.
     */
    constructor(number: Int, first: Function2<*, *, *>, second: Function2<*, *, *>) : this(first, second, number, 2) {
    }
    /**
     * Sets kind 3: the tab entries come first, then number, then the selection callback.
     */
    constructor(first: List<*>, number: Int, second: Function1<*, *>) : this(first, second, number, 3) {
    }
}
