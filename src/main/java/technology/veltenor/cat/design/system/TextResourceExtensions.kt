package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

import technology.veltenor.cat.design.presentation.TextResource

/**
 * Resolves the [TextResource] to a [String] resource loaded from module's string resources resIds.
 *
 * @return [String] resource.
 */
@Composable
fun TextResource.resolveToString() = when (this) {
    // args are Any?; a null is handed on as it is and formats as "null".
    is TextResource.ParameterizedId -> @Suppress("UNCHECKED_CAST") stringResource(resId, *(args as Array<out Any>))
    is TextResource.Id -> stringResource(id = resId)
    is TextResource.Literal -> text
    is TextResource.ParameterizedLiteral -> text.format(*args)
}

/**
 * Extension function to create an AnnotatedString from a [TextResource].
 *
 * This function converts a [TextResource] into a [String] and then uses the
 * [createAnnotatedParametrizedString] function to create an [AnnotatedString] where
 * the parameters of the string are styled according to the provided [paramTextStyle] and [paramColor].
 *
 * @param paramTextStyle The [TextStyle] to apply to the parameters.
 * @param paramColor The color to apply to the parameters.
 * @return An [AnnotatedString] with the parameters styled.
 */
@Composable
fun TextResource.createAnnotatedParametrizedString(
    paramTextStyle: TextStyle,
    paramColor: Color
): AnnotatedString {
    // The text is resolved once, before the branch, so every case searches the exact string that
    // is displayed. Reading string resources is why this must run in composition.
    val resolvedText = resolveToString()
    // Id and Literal have no arguments, so the whole resolved text is passed as the single
    // parameter and the entire string gets the parameter style. The parameterized cases look up
    // each argument by its toString(), so an argument is styled only where the formatted text
    // contains that same text.
    return when(this) {
        is TextResource.Id -> resolvedText.createAnnotatedParametrizedString(
                params = listOf(resolvedText),
                paramTextStyle = paramTextStyle,
                paramColor = paramColor
            )
        is TextResource.Literal -> resolvedText.createAnnotatedParametrizedString(
                params = listOf(resolvedText),
                paramTextStyle = paramTextStyle,
                paramColor = paramColor
            )

        is TextResource.ParameterizedId -> resolvedText.createAnnotatedParametrizedString(
                params = args.filterNotNull(),
                paramTextStyle = paramTextStyle,
                paramColor = paramColor
            )

        is TextResource.ParameterizedLiteral -> resolvedText.createAnnotatedParametrizedString(
                params = args.filterNotNull(),
                paramTextStyle = paramTextStyle,
                paramColor = paramColor
            )
    }
}
