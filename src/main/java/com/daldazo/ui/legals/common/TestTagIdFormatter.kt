/*
 * Builds test tags such as LegalTextItemLink2-3, or LegalTextItemTitle0 without secondary index.
 */
package com.daldazo.ui.legals.common

internal fun testTagIdFormatter(
    textIdentifier: String,
    primaryIndex: Int,
    secondaryIndex: Int? = null,
): String {
    return "LegalTextItem${textIdentifier}${primaryIndex}${secondaryIndex?.let { "-$it" } ?: ""}"
}
