/*
 * Lays out one widget row: a padded column that hands the compact flag, state and caller content
 * to ChargingSection, then an optional centred logo box.
 */
package appwidget2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import app.charging.history.ChargingSection
import app.widget.content.WidgetContent
import app.widget.content.WidgetContentKind
import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.composables.toDp

/**
 * Content column and, if requested, the logo box with the widget's height.
 */
@Composable
internal fun RowScope.CommonContent(
    state: AppWidgetState.SuccessState,
    isCompact: Boolean,
    shouldShowVolkswagenIcon: Boolean,
    verticalAlignment: Alignment.Vertical,
    content: @Composable () -> Unit
) {
    // Top padding is 10 dp while the other three sides use 12 dp.
    Column(
        modifier = GlanceModifier.wrapContentHeight().padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 12.dp),
        verticalAlignment = verticalAlignment
    ) {
        ChargingSection(isCompact, state, content)
    }

    // When the flag is false, the row holds only the column.
    if (shouldShowVolkswagenIcon) {
        // The box fills the width left after a 5 dp start gap and takes its height from
        // state.widgetHeight via toDp, so the logo centres over the whole widget height.
        Box(
            modifier = GlanceModifier.padding(start = 5.dp).fillMaxWidth()
                .height(state.widgetHeight.toDp()),
            contentAlignment = Alignment.Center
        ) {
            WidgetContent(state, WidgetContentKind.Logo)
        }
    }
}
