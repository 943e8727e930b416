/*
 * Builds a service row with a trailing switch, where the String overload wraps mainText in a Text
 * and delegates to the overload that takes composable main content. Both the switch and a row
 * click call onToggleSelection, so the caller must flip isSelected itself.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s20

@Composable
fun BaseServiceItem(
    modifier: Modifier = Modifier,
    mainText: String,
    isSelected: Boolean,
    onToggleSelection: () -> Unit,
    switchEnabled: Boolean,
    supporting: (@Composable RowScope.() -> Unit)? = null
) {
    BaseServiceItem(
        modifier = modifier,
        mainContent = { Text(text = mainText) },
        isSelected = isSelected,
        onToggleSelection = onToggleSelection,
        switchEnabled = switchEnabled,
        supporting = supporting
    )
}

@Composable
fun BaseServiceItem(
    modifier: Modifier = Modifier,
    mainContent: @Composable () -> Unit,
    isSelected: Boolean,
    onToggleSelection: () -> Unit,
    switchEnabled: Boolean,
    supporting: (@Composable RowScope.() -> Unit)? = null
) {
    ListItem(
        modifier = modifier.padding(horizontal = s20),
        leading = supporting,
        trailing = { Switch(checked = isSelected, onCheckedChange = { onToggleSelection() }, enabled = switchEnabled) },
        onClick = onToggleSelection.takeIf { switchEnabled },
        mainContent = mainContent
    )
}
