/*
 * Holds the action bar's settings as an immutable value: title and subtitle text, optional leading
 * and trailing title and subtitle items, a secondary flag and a subtitle progress flag.
 */
package com.daldazo.ui.layer

import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem

/**
 * Every property defaults to false or null, so the no-argument form has no title, subtitle, icons
 * or progress.
 */
data class ActionBarConfiguration(
    val isOnSecondary: Boolean = false,
    val title: String? = null,
    val titleLeadingIcon: LeadingMenuItem.LeadingIcon? = null,
    val titleTrailingItem: TrailingMenuItem? = null,
    val subtitleText: String? = null,
    val subtitleTrailingIcon: TrailingMenuItem.TrailingIcon? = null,
    val showSubtitleLeadingProgress: Boolean = false
) {
    /**
     * Lists all seven properties in declaration order as name=value, printing absent values as
     * "null".
     */
    override fun toString(): String = "ActionBarConfiguration(" +
            "isOnSecondary=$isOnSecondary, " +
            "title=$title, " +
            "titleLeadingIcon=$titleLeadingIcon, " +
            "titleTrailingItem=$titleTrailingItem, " +
            "subtitleText=$subtitleText, " +
            "subtitleTrailingIcon=$subtitleTrailingIcon, " +
            "showSubtitleLeadingProgress=$showSubtitleLeadingProgress)"
}
