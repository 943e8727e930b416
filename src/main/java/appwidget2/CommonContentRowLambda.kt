/*
 * Builds the widget's row pieces from a success state: the range figure with its unit, bottom
 * lines for the primary and an optional secondary engine, and three size variants. Each variant
 * hands CommonContent a different WidgetContent kind and different flags: Progress with the logo,
 * Charging, or Range with the state's vertical alignment.
 */
package appwidget2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider as DayNightColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.widget.content.WidgetContent
import app.widget.content.WidgetContentKind
import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.composables.BottomContent
import com.daldazo.appwidget.ui.composables.CommonContent
import com.daldazo.appwidget.ui.composables.asFixedTextUnit

/**
 * Range value followed by its unit.
 */
@Composable
internal fun RowScope.RangeRowContent(state: AppWidgetState.SuccessState) {
    // The value is drawn at a fixed 36 size in the primary engine's unit colour.
    Text(
        text = state.range,
        style = TextStyle(
            color = ColorProvider(state.primaryEngineRangeUnitColor()),
            fontSize = 36.asFixedTextUnit(),
            fontWeight = FontWeight.Normal
        )
    )
    // Passing the same colour for day and night keeps the unit colour unchanged across themes; the
    // 4 dp start padding separates it from the value.
    Text(
        text = state.rangeUnit(),
        modifier = GlanceModifier.padding(start = 4.dp),
        style = TextStyle(
            color = DayNightColorProvider(state.primaryEngineRangeUnitColor(), state.primaryEngineRangeUnitColor()),
            fontSize = 16.asFixedTextUnit(),
            fontWeight = FontWeight.Normal
        )
    )
}

/**
 * Bottom content of the primary engine and, if present, of the secondary engine.
 */
@Composable
internal fun RowScope.RowBottomContentRow(state: AppWidgetState.SuccessState) {
    // Each entry gets 8 dp end and 2 dp bottom padding so consecutive entries in the row stay
    // apart.
    BottomContent(GlanceModifier.wrapContentHeight().padding(end = 8.dp, bottom = 2.dp), state.primaryEngineBottomContentIcon, state.primaryEngineBottomContentText, state.primaryEngineRangeUnitColor)
    // Whether the secondary entry is shown depends on secondaryEngineRange being non-null, not on
    // the icon or text passed below.
    if (state.secondaryEngineRange != null) {
        BottomContent(GlanceModifier.wrapContentHeight().padding(end = 8.dp, bottom = 2.dp), state.secondaryEnginBottomContentIcon, state.secondaryEnginBottomContentText, state.secondaryEngineRangeUnitColor)
    }
}

/**
 * Large variant: shows the logo and Progress content.
 */
@Composable
internal fun RowScope.LargeRowContent(state: AppWidgetState.SuccessState) {
    CommonContent(state, shouldShowVolkswagenIcon = true) { WidgetContent(state, WidgetContentKind.Progress) }
}

/**
 * Medium variant: Charging content with no further flags.
 */
@Composable
internal fun RowScope.MediumRowContent(state: AppWidgetState.SuccessState) {
    CommonContent(state) { WidgetContent(state, WidgetContentKind.Charging) }
}

/**
 * Small variant: passes false as the second argument and uses the state's rangeVerticalAlignment
 * for the Range content.
 */
@Composable
internal fun RowScope.SmallBoxRowContent(state: AppWidgetState.SuccessState) {
    CommonContent(state, false, verticalAlignment = state.rangeVerticalAlignment) { WidgetContent(state, WidgetContentKind.Range) }
}

/**
 * Column counterpart of RowBottomContentRow: the same primary and optional secondary entries,
 * stacked vertically and without padding.
 */
@Composable
internal fun ColumnScope.CommonContent(state: AppWidgetState.SuccessState) {
    BottomContent(GlanceModifier.wrapContentHeight(), state.primaryEngineBottomContentIcon, state.primaryEngineBottomContentText, state.primaryEngineRangeUnitColor)
    // As in the row version, the secondary entry depends only on secondaryEngineRange being
    // non-null.
    if (state.secondaryEngineRange != null) {
        BottomContent(GlanceModifier.wrapContentHeight(), state.secondaryEnginBottomContentIcon, state.secondaryEnginBottomContentText, state.secondaryEngineRangeUnitColor)
    }
}
