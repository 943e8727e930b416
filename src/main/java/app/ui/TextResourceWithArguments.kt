/*
 * Wraps another TextResource with plain format arguments to apply to it.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.TextResource

data class TextResourceWithArguments(
    val textResource: TextResource,
    val formatArgs: List<Any>,
) : TextResource
