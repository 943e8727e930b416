/*
 * Renders a preview column of sample action bars by stacking one ActionBar per configuration on a
 * secondary background. ActionBarColumn's three flags drive everything. isDark picks the
 * background colour and each bar's secondary styling. showSave and longTitle go to
 * configurationSequence, which builds the configurations. Control flows one way: flags into
 * configurationSequence, its sequence into a list, then one ActionBar call per item in sequence
 * order, with no state shared between calls.
 */
package com.daldazo.ui.layer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.utils.getBackgroundSecondaryColor

/**
 * All flags default to false, so a bare call gives a light background, the "more" trailing icon on
 * every bar and the short title.
 */
@Composable
fun ActionBarColumn(isDark: Boolean = false, showSave: Boolean = false, longTitle: Boolean = false) {

    // The semantic colour set is read once here and used only for the column background, with
    // isDark choosing which secondary colour getBackgroundSecondaryColor returns.
    val sem = VwdTheme.semColors

    // The 10.dp vertical padding matches the 10.dp spacedBy gap, so the space above the first bar
    // and below the last equals the space between bars; spacedBy alone would put no gap at the
    // outer edges.
    Column(
        modifier = Modifier
            .background(sem.getBackgroundSecondaryColor(isDark))
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // toList materialises the sequence before iterating, and bars appear top to bottom in
        // sequence order. Fields a configuration leaves unset take whatever defaults
        // ActionBarConfiguration declares. isLoading comes from showSubtitleLeadingProgress, so
        // only the "Synchronising..." bars show a loading state. For example, with showSave = true
        // and longTitle = false, six bars render, each with the short title and the save text, and
        // the second and fifth are loading.
        configurationSequence(showSave, longTitle).toList().forEach { configuration ->
            ActionBar(
                isSecondary = isDark,
                title = configuration.title,
                leadingMenuItem = configuration.titleLeadingIcon,
                trailingMenuItem = configuration.titleTrailingItem,
                subtitle = configuration.subtitleText,
                subtitleIcon = configuration.subtitleTrailingIcon,
                isLoading = configuration.showSubtitleLeadingProgress
            )
        }
    }
}

// Three sample bars, first with a single-line and then with a multi-line title.
@Composable
private fun configurationSequence(showSave: Boolean, longTitle: Boolean): Sequence<ActionBarConfiguration> {

    // The long text is the short title repeated three times, so switching longTitle changes only
    // the title length and leaves everything else about each bar the same.
    val longTitleText = "Lorem ipsum dolore Lorem ipsum dolore Lorem ipsum dolore"
    // Every configuration gets the same title text; only longTitle changes it.
    val title = if(longTitle) longTitleText else "Lorem ipsum dolore"

    // Six configurations (this version's ActionBarConfiguration has no multi-line flag, so the
    // trio repeats), each trio covering no subtitle, a subtitle with a leading progress indicator, and a subtitle with a
    // trailing info icon. showSave swaps the trailing "more" icon for the save text on every bar.
    return sequenceOf(
        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
        ),

        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
            subtitleText = "Synchronising...",
            showSubtitleLeadingProgress = true
        ),

        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
            subtitleText = "Active • 23:51 min remaining",
            subtitleTrailingIcon = TrailingMenuItem.TrailingIcon(R.drawable.ic_info_12,
                trailingIconTag = "", contentDescription = "placeholder")
        ),

        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
        ),

        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
            subtitleText = "Synchronising...",
            showSubtitleLeadingProgress = true
        ),

        ActionBarConfiguration(
            title = title,
            titleLeadingIcon = LeadingMenuItem.LeadingIcon(R.drawable.ic_close_left_aligned_24, {}, ""),
            titleTrailingItem = if (showSave) TrailingMenuItem.TrailingText(R.string.save, "save", true)
            else TrailingMenuItem.TrailingIcon(R.drawable.ic_more_24, trailingIconTag = "", onTrailingIconClick = {}, contentDescription = ""),
            subtitleText = "Active • 23:51 min remaining",
            subtitleTrailingIcon = TrailingMenuItem.TrailingIcon(R.drawable.ic_info_12,
                trailingIconTag = "", contentDescription = "placeholder")
        )
    )
}
