/*
 * Builds Compose and Glance content lambdas that callers plug into the slots of a lazy list item,
 * a bottom sheet, an app widget column and a text field decoration. Each function only captures
 * its arguments and returns a lambda, and the UI is emitted when the caller invokes that lambda
 * inside the matching receiver scope. The restart sheet passes its BottomSheetScope to the restart
 * callback and hides the sheet itself on cancel. The search decoration shares the caller's
 * MutableState with the text field: it reads the state to choose between the hint and the clear
 * button, and writes it when the text is cleared.
 */
package app.charging.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.TimePeriodHint
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.TimePeriodSelector
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.TimePeriodTitle
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioCancelButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioConfirmButton
import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.composables.VehicleStatusRow
import com.daldazo.appwidget.ui.composables.asFixedTextUnit
import com.daldazo.ui.VwdTheme

// Lazy list item showing the selected time period of the PDF export.
internal fun timePeriodItemContent(
    item: HomeChargingHistoryFilterItem,
    onItemClick: (HomeChargingHistoryFilterItem) -> Unit,
    showHint: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    TimePeriodTitle()
    Spacer(Modifier.height(16.dp))
    TimePeriodSelector(item.display, { onItemClick(item) })
    Spacer(Modifier.height(24.dp))
    TimePeriodHint(showHint)
    Spacer(Modifier.height(24.dp))
}

// Bottom sheet content for restarting a privorio: confirm action, spacing, cancel action.
internal fun restartPrivorioSheetContent(
    isLoading: Boolean,
    onRestartClick: (BottomSheetScope) -> Unit,
    sheetScope: BottomSheetScope,
): @Composable ColumnScope.() -> Unit = {
    RestartPrivorioConfirmButton(isLoading, { onRestartClick(sheetScope) })
    Spacer(Modifier.height(16.dp))
    RestartPrivorioCancelButton({ sheetScope.hide() })
}

// Widget column: optional vehicle name, the status row and the caller's content below.
internal fun commonContentColumn(
    showVehicleName: Boolean,
    uiState: AppWidgetState.SuccessState,
    content: @Composable () -> Unit,
): @Composable androidx.glance.layout.ColumnScope.() -> Unit = {
    if (showVehicleName && uiState.showVehicleName) {
        // Drawn only when both the caller's flag and the state's own flag are true. The name is
        // limited to one line within 150 dp, and day and night both use textColor(), so the theme
        // mode does not change its color.
        Text(
            text = uiState.name,
            modifier = GlanceModifier.width(150.dp),
            style = TextStyle(
                color = ColorProvider(day = uiState.textColor(), night = uiState.textColor()),
                fontSize = asFixedTextUnit(14),
                fontWeight = FontWeight.Normal,
            ),
            maxLines = 1,
        )
    }
    androidx.glance.layout.Row(
        modifier = GlanceModifier.height(45.dp).padding(top = (-3).dp),
        verticalAlignment = androidx.glance.layout.Alignment.Bottom,
    ) {
        // The status row is bottom-aligned in a fixed 45 dp row that is shifted by a negative 3 dp
        // top padding. content() is called after it, so the caller's content always comes last.
        VehicleStatusRow(uiState)
    }
    content()
}

// Decoration of the search field: hint while the text is empty, clear button otherwise.
internal fun searchDecorationBox(
    textState: MutableState<TextFieldValue>,
    hint: String,
    isSecondary: Boolean,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives this Box all the width left over after the clear button, so the hint and
        // the input never run under the icon.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // TextFieldValue equality covers text, selection and composition, so the hint shows
            // only when all three match a fresh empty value.
            if (textState.value == TextFieldValue("")) {
                val semColors = VwdTheme.semColors
                com.daldazo.ui.content.Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = hint,
                    color = if (isSecondary) semColors.foregroundSubduedSecondary else semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdTitle18Regular,
                )
            }
            // Emitted after the hint in the same Box, so the input is stacked on top of the hint
            // at CenterStart.
            innerTextField()
        }
        // Mirrors the hint condition, so exactly one of the hint or the clear button is shown at a
        // time.
        if (textState.value != TextFieldValue("")) {
            // Writing a fresh empty value also resets the selection, so the hint condition holds
            // again and this button goes away on recomposition.
            IconButton(
                onClick = { textState.value = TextFieldValue("") },
                modifier = Modifier
                    .padding(start = 10.dp, top = 8.dp, bottom = 8.dp)
                    .size(24.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }
    }
}
