/*
 * Content is either a plain string or annotated text with inline content, alternate text for that
 * content, and an optional click callback.
 */
package com.daldazo.lorvenia.common.resources.composables

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString

sealed interface StateOfChargeContent {
  @JvmInline
  value class StringValue(val string: String) : StateOfChargeContent

  data class InformationalStringValue(
    val text: AnnotatedString,
    val inlineContent: Map<String, InlineTextContent>,
    val inlineContentAlt: String,
    val textClick: (() -> Unit)? = null,
  ) : StateOfChargeContent
}
