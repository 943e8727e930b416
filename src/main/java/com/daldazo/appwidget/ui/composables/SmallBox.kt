/*
 * Lays out the small widget size as one Row whose modifier comes from getModifier and whose
 * content is CommonContentRow, given a success state.
 */
package com.daldazo.appwidget.ui.composables

import androidx.compose.runtime.Composable
import androidx.glance.layout.Row
import com.daldazo.appwidget.ui.AppWidgetState

@Composable
internal fun SmallBox(widgetState: AppWidgetState.SuccessState) {
    Row(
        modifier = getModifier(),
        content = {
            CommonContentRow(widgetState = widgetState)
        }
    )
}
