/*
 * Draws a one-line search field: a search icon, an editable text area that shows a placeholder
 * while empty, and a clear icon, then a full-width divider with fixed spacing above and below. The
 * text is fully controlled by the caller: the field displays only value and reports each edit
 * through onValueChanged. The clear icon reports an empty string through the same callback, so
 * nothing changes on screen until the caller passes the new value back. Gaining focus on the field
 * is reported through onHasFocus.
 */
package technology.veltenor.cat.navigation.ui.vw.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s08
import com.daldazo.ui.s12

import technology.veltenor.cat.navigation.ui.vw.R

/**
 * Text input.
 *
 * @param value current search input value
 * @param onValueChanged value change handler
 * @param onHasFocus focus handler
 */
@Composable
fun VWSearchInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    onHasFocus: () -> Unit,
    placeholder: String,
) {
    // remember keeps one interaction source across recompositions and hands it to the text field,
    // so the field's interaction state is not reset each time this composable runs again.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier applies only to this outer column; the rows inside use their own
    // modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical spacing comes from theme tokens: s08 above the row, then s12 between the row
        // and the divider, and s08 again below the divider.
        Spacer(Modifier.requiredHeight(s08))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading icon only decorates; it has no click handling.
            Icon(
                painter = painterResource(id = R.drawable.ic_search_24),
                contentDescription = "Search leading icon",
                tint = VwdTheme.semColors.foregroundPrimaryVariant,
            )

            // A fixed 6 dp gap separates the search icon from the text.
            Spacer(Modifier.requiredWidth(6.dp))

            // weight(1F) gives the field all width left after both icons, so the clear icon stays
            // at the row's end. The focus callback checks the FocusState, so onHasFocus runs only
            // while the field is focused.
            val textFieldModifier =
                Modifier
                    .weight(1F)
                    .onFocusChanged { if (it.isFocused) onHasFocus() }

            // Because value is the only source of the text, a caller that ignores onValueChanged
            // leaves the field unchanged while typing. The keyboard shows a search action key
            // because of ImeAction.Search.
            BasicTextField(
                value = value,
                onValueChange = { onValueChanged(it) },
                modifier = textFieldModifier,
                textStyle = VwdTheme.typography.vwdBody18Regular,
                readOnly = false,
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search,
                    ),
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(VwdTheme.semColors.foregroundPrimaryVariant),
                decorationBox =
                    { innerTextField ->
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The box fills the rest of the decoration row, and the placeholder
                            // and the real text are drawn in it on top of each other, both
                            // starting at its left edge.
                            Box(
                                Modifier.weight(1F),
                            ) {
                                // The placeholder depends on the value parameter, not on the
                                // field's internal state. For example, with value "" it shows;
                                // once the caller passes back "a", it disappears.
                                if (value.isEmpty()) {
                                    Text(
                                        text = placeholder,
                                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                                        style = VwdTheme.typography.vwdBody18Regular,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                                // BasicTextField expects innerTextField to be called exactly once
                                // in the decoration box. It is called after the placeholder, so
                                // the text and cursor are drawn over it.
                                innerTextField()
                            }
                        }
                    },
            )

            // Tapping clear sends "" through onValueChanged and does not touch focus. Once the
            // caller passes "" back, the placeholder shows again. Despite the content description,
            // this code only empties the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_clear_24),
                contentDescription = "Clear search query and filters icon",
                modifier =
                    Modifier
                        .clickable(
                            onClick = { onValueChanged("") },
                        ),
                tint = VwdTheme.semColors.accentSubdued,
            )
        }
        Spacer(Modifier.requiredHeight(s12))
        // startIndent of 0 dp makes the divider run the full column width, with no inset under the
        // icon.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = VwdTheme.semColors.linePrimary,
            startIndent = 0.dp,
        )
        Spacer(Modifier.requiredHeight(s08))
    }
}
