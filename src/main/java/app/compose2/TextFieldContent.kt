/*
 * Builds a single-line text field on BasicTextField. Editing state and callbacks pass straight
 * through, while placeholder, prefix, support text, status colour and label go to
 * VWTextFieldDecorator, which draws the surrounding decoration. The instance is itself the
 * composable content lambda. Value and onValueChange are given to both the field and the
 * decorator, so both work from the same current text.
 */
package app.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

/**
 * placeholderTextColor, placeholderHintColor and statusColor are not read here; they are handed to
 * VWTextFieldDecorator as given.
 */
internal class TextFieldContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val interactionSource: MutableInteractionSource,
    private val decorationContent: @Composable () -> Unit,
    private val colors: VWTextFieldParams,
    private val placeholderText: String,
    private val placeholderTextColor: Long,
    private val placeholderHintColor: Long,
    private val prefixText: String,
    private val supportText: String,
    private val statusColor: Long,
    private val labelText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A read-only field is also treated as disabled, so enabled true with readOnly true still
        // passes enabled false to BasicTextField.
        val isEnabled = enabled && !readOnly

        // The caller's modifier is kept, with 6 dp top and 4 dp bottom padding appended after it.
        // singleLine together with maxLines and minLines of 1 holds input to one line. With no
        // visual transformation, the text is shown exactly as typed.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.padding(top = 6.dp, bottom = 4.dp),
            enabled = isEnabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(VwdTheme.semColors.foregroundPrimary),
            decorationBox = VWTextFieldDecorator(
                decorationContent,
                colors,
                placeholderText,
                placeholderTextColor,
                placeholderHintColor,
                prefixText,
                supportText,
                statusColor,
                onValueChange,
                value,
                labelText
            )
        )
    }
}
