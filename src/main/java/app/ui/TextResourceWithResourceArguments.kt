/*
 * Wraps another TextResource with format arguments that are themselves TextResource values.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.TextResource

data class TextResourceWithResourceArguments(
    val textResource: TextResource,
    val formatArgs: List<TextResource>,
) : TextResource
