/*
 * Supplies the list of development entries that a plugin's developmentItemProvider exposes.
 */
package com.daldazo.lorvenia.plugin.development

interface DevelopmentItemProvider {
    val developmentItems: List<DevelopmentItem>
}
