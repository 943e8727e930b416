package technology.veltenor.cat.design.system

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Extension function to create an AnnotatedString from a parameterized string.
 *
 * This function looks up the first occurrence of each parameter's text in the string and creates an AnnotatedString
 * where those occurrences are styled according to the provided [paramTextStyle] and [paramColor].
 *
 * @param params The list of parameters whose occurrences in the string are styled.
 * @param paramTextStyle The [TextStyle] to apply to the parameters.
 * @param paramColor The color to apply to the parameters.
 * @return An [AnnotatedString] with the parameters styled.
 */
fun String.createAnnotatedParametrizedString(
    params: List<Any>,
    paramTextStyle: TextStyle,
    paramColor: Color
) : AnnotatedString {
    // The builder holds the whole receiver text unchanged, and styles are then layered over index
    // ranges of it.
    val text = AnnotatedString.Builder()

    // Append the initial text
    text.append(this)

    // Iterate over each parameter
    for (arg in params) {
        val argString = arg.toString() // Convert the parameter to string
        // Only the first occurrence is styled. For "5 of 15" with params [5, 15], "5" gets 0..1
        // and "15" gets 5..7.
        val startIndex = this.indexOf(argString) // Find the start index of the parameter in the string
        if (startIndex == -1) continue // Skip, if parameter is not found

        // The end index is exclusive, as addStyle expects.
        val endIndex = startIndex + argString.length // Calculate the end index of the parameter in the string
        val originalStyle = paramTextStyle.toSpanStyle() // Get the original SpanStyle from the paramTextStyle
        // paramColor overrides any color set in paramTextStyle.
        val newStyle = originalStyle.copy(color = paramColor) // Create a new SpanStyle with the provided paramColor
        text.addStyle(newStyle, startIndex, endIndex) // Add the new style to the AnnotatedString
    }

    return text.toAnnotatedString() // Return the AnnotatedString
}
