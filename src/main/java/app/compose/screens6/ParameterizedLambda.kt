/*
 * Packs the arguments of three different calls into one Function2 selected by kind: restarting the
 * country info section, restarting a slider, or measuring a row of tabs. Each public constructor
 * fixes kind and the slot order. invoke casts the slots back, so a slot must hold what its branch
 * expects.
 */
package app.compose.screens6

import androidx.compose.material.SliderKt
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.compose.nested.NestedPlacementLambda
import app.compose.nested.ScrollableTabHolder
import app.compose.nested.TabSlot
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.system.MainInfoSection

/**
 * Slot names fit neither branch: for kind 1, modifier holds the MutableState. For kind 2,
 * changedFlags carries the Int argument and modifier holds the List<TabPosition> lambda.
 */
class ParameterizedLambda private constructor(
    val kind: Int,
    val spacing: Float,
    val content: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int,
    val modifier: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(
        footerModel: CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
        icon: DrawableResource,
        spacing: Float,
        onNavigationClick: Function0<Unit>,
        backgroundColour: Modifier,
        changedFlags: Int,
    ) : this(0, spacing, footerModel, icon, onNavigationClick, changedFlags, backgroundColour)

    constructor(
        onValueChange: Function1<Float, Unit>,
        stepsValueRange: ClosedFloatingPointRange<Float>,
        valueRange: ClosedFloatingPointRange<Float>,
        elevation: MutableState<Unit>,
        modifier: Float,
        changedFlags: Int,
    ) : this(1, modifier, onValueChange, stepsValueRange, valueRange, changedFlags, elevation)

    constructor(
        tabSpacing: Float,
        displayContent: @Composable () -> Unit,
        tabContent: @Composable () -> Unit,
        subcomposedTabListener: ScrollableTabHolder,
        modifier: Int,
        density: @Composable (List<TabPosition>) -> Unit,
    ) : this(2, tabSpacing, displayContent, tabContent, subcomposedTabListener, modifier, density)

    /**
     * Kinds 0 and 1 take p1 as the Composer and set bit 0 of the stored flags, which Compose reads
     * as a forced call that must not be skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> MainInfoSection(
            content as CountrySelectionInfoViewModel.State.CountrySelectionInfoState,
            second as DrawableResource,
            spacing,
            third as Function0<Unit>,
            modifier as Modifier,
            p1 as Composer,
            updateChangedFlags(changedFlags or 1),
        )
        1 -> SliderKt.a(
            content as Function1<Float, Unit>,
            second as ClosedFloatingPointRange<Float>,
            third as ClosedFloatingPointRange<Float>,
            modifier as MutableState<Unit>,
            spacing,
            p1 as Composer,
            updateChangedFlags(changedFlags or 1),
        )
        else -> {
            // p1 is the subcompose scope and p2 the incoming constraints. Each tab gets minWidth
            // raised to TabRowKt.a in pixels, so maxWidth must be at least that or the constraints
            // copy fails.
            val mySpacing = (p1 as SubcomposeMeasureScope).roundToPx(TabRowKt.a)
            val spacingPx = p1.roundToPx(spacing.dp)
            val tabRowConstraints = (p2 as Constraints).copy(minWidth = mySpacing)
            val tabPlaceables: List<Placeable> = p1.subcompose(
                TabSlot.Tabs,
                content as @Composable () -> Unit,
            ).map {
                it.measure(tabRowConstraints)
            }
            // Width starts at twice spacingPx and adds each tab's width, and height is the tallest
            // tab. Example: 16.dp at density 2 gives 32px, so tabs 100 and 120 wide and 48 and 52
            // tall give a 284 by 52 layout.
            var previousTabX = Ref.IntRef().apply { element = spacingPx * 2 }
            var tabRowHeight = Ref.IntRef()
            tabPlaceables.forEach { placeable ->
                previousTabX.element += placeable.width
                tabRowHeight.element = maxOf(tabRowHeight.element, placeable.height)
            }
            // The IntRefs themselves go to the placement lambda, so it reads these totals and
            // shares any change it makes. Tabs are placed there once layout has its size.
            p1.layout(
                width = previousTabX.element,
                height = tabRowHeight.element,
                placementBlock = NestedPlacementLambda(
                    spacingPx = spacingPx,
                    tabPlaceables = tabPlaceables,
                    subcompose = p1,
                    content = second as @Composable () -> Unit,
                    subcomposedTabListener = third as ScrollableTabHolder,
                    modifier = changedFlags,
                    constraints = p2,
                    previousTabX = previousTabX,
                    tabRowHeight = tabRowHeight,
                    density = modifier as @Composable (List<TabPosition>) -> Unit,
                ),
            )
        }
    }
}
