/*
 * Exposes BottomSheetContent as a ColumnScope extension, so callers can use it directly inside a
 * column. It passes every argument through unchanged.
 */
package app.sheet2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.layer.BottomSheetContent
import com.daldazo.ui.layer.TrailingItemType

@Composable
fun ColumnScope.BottomSheetContentLambda(
    title: String,
    expanded: Boolean,
    onDismiss: () -> Unit,
    trailingType: TrailingItemType,
    headline: String?,
    subheadline: String?,
    trailingIcon: TrailingMenuItem.TrailingIcon?,
    isDismissible: Boolean,
    isScrollable: Boolean,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    // content is wrapped in a new lambda that calls it, rather than handing the same reference
    // through.
    BottomSheetContent(
        title = title,
        expanded = expanded,
        onDismiss = onDismiss,
        trailingType = trailingType,
        headline = headline,
        subheadline = subheadline,
        trailingIcon = trailingIcon,
        isDismissible = isDismissible,
        isScrollable = isScrollable,
        contentPadding = contentPadding,
        content = { content() }
    )
}
