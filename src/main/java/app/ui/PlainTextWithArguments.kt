/*
 * Holds literal text and plain format arguments as a TextResource value.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.TextResource

data class PlainTextWithArguments(val text: String, val formatArgs: List<Any>) : TextResource
