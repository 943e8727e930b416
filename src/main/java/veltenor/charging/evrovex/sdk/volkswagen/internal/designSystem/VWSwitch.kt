package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.selection.Switch

/**
 * Switch component using VWD design system
 */
@Composable
internal fun VWSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    error: Boolean = false,
    required: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The design-system Switch takes no readOnly, error or required: a read-only switch keeps its
    // look but drops the change; error and required have no look in it to pass on to.
    Switch(
        checked = checked,
        onCheckedChange = { if (!readOnly) onCheckedChange(it) },
        modifier = modifier,
        label = label,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

/**
 * Shows only the unchecked default state. The callback ignores changes, so the switch stays
 * unchecked.
 */
@Preview
@Composable
fun PreviewSwitch() {
    VwPreview {
        VWSwitch(
            checked = false,
            onCheckedChange = { },
        )
    }
}
