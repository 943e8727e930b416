/*
 * Holds literal text whose format arguments are themselves TextResource values.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.TextResource

data class PlainTextWithResourceArguments(
    val text: String,
    val formatArgs: List<TextResource>,
) : TextResource
