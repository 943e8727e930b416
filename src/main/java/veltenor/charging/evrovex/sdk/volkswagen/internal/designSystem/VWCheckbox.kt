/*
 * Exposes the library CheckBox under this SDK's parameter names, with a preview showing an
 * unchecked box and a checked box that is disabled. VWCheckBox maps selected to checked and label
 * to text.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.selection.CheckBox

@Preview
@Composable
fun PreviewCheckbox() {
    VwPreview {
        Column {
            VWCheckBox(selected = false, label = "Label with Long Text", onCheckedChange = {})
            // Shows the disabled look of a checked box, since enabled = false is passed through
            // unchanged to CheckBox.
            VWCheckBox(selected = true, enabled = false, label = "Label with Long Text", onCheckedChange = {})
        }
    }
}


@Composable
fun VWCheckBox(
    modifier: Modifier = Modifier,
    selected: Boolean,
    loading: Boolean = false,
    enabled: Boolean = true,
    indeterminate: Boolean = false,
    label: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // This wrapper keeps no state of its own. selected comes only from the caller, and
    // onCheckedChange is passed through.
    CheckBox(
        modifier = modifier,
        checked = selected,
        enabled = enabled,
        indeterminate = indeterminate,
        text = label,
        onCheckedChange = onCheckedChange,
    )
}
