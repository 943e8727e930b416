package app.compose.screens3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.daldazo.ui.design.preview.system.list.TrailingIcon

// Row content of the list item preview sections; every section renders the same trailing icon.
class ListItemPreviewContent(
    private val config: ListItemConfig,
    private val switchIndex: Int
) {
    /**
     * Declared as a RowScope extension, so it can only be called inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() = when (switchIndex) {
        0 -> TrailingIcon(config)
        else -> TrailingIcon(config)
    }
}
