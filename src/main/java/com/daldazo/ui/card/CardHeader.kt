/*
 * Shows a card header: CardHeader wraps the shared CardHeaderContent in a Material Card with only
 * the top corners rounded, a 64dp height cap and an optional shadow, and takes its colours from
 * VwdTheme. Its public parameter names differ from CardHeaderContent's: headline becomes title,
 * overline becomes titleTag and supportingText becomes subtitleTag. CardHeaderColumn renders the
 * same five header variants twice, once on backgroundPrimary and once on backgroundSecondary, so
 * both can be compared side by side.
 */
package com.daldazo.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.card.CardHeaderContent
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon

/**
 *
 * Card header for card (optional)
 *
 */
@Composable
fun CardHeader(
    modifier: Modifier = Modifier,
    headline: String,
    overline: String? = null,
    subtitle: String? = null,
    supportingText: String? = null,
    leadingIcon: LeadingIcon? = null,
    leadingTint: Color? = null,
    trailingIcon: TrailingIcon? = null,
    trailingTint: Color? = null,
    elevated: Boolean = true,
) {
    // The Card's own elevation is 0dp, so any shadow comes only from addComponentShadow when
    // elevated is true; when it is false, then() gets the empty Modifier and adds nothing. The
    // caller's modifier is applied first, then the shadow, then the 64dp height cap. Only topStart
    // and topEnd are given, so the bottom corners stay square.
    Card(
        modifier = modifier
            .then(if (elevated) Modifier.addComponentShadow() else Modifier)
            .heightIn(max = 64.dp),
        shape = RoundedCornerShape(
            topStart = VwdTheme.dimensions.cardCornerRadius,
            topEnd = VwdTheme.dimensions.cardCornerRadius
        ),
        backgroundColor = VwdTheme.semColors.backgroundSecondary,
        contentColor = VwdTheme.semColors.foregroundSecondary,
        elevation = 0.dp

    ) {
        // defaultTint is always foregroundSecondary, matching the Card's contentColor. The
        // nullable tints and icons are passed through unchanged.
        CardHeaderContent(
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            leadingTint = leadingTint,
            defaultTint = VwdTheme.semColors.foregroundSecondary,
            titleTag = overline,
            subtitle = subtitle,
            title = headline,
            subtitleTag = supportingText,
            trailingTint = trailingTint,
        )
    }
}

/**
 * Takes no parameters and keeps no state; each call lays out the same fixed set of headers.
 */
@Composable
fun CardHeaderColumn() {
    // Stacks the two sample groups 10dp apart, aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // First group: the cards' backgroundSecondary fill sits on a backgroundPrimary area with
        // 20dp padding.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Headline only: overline, subtitle, supportingText, both icons and both tints stay
            // null, and elevated stays true.
            CardHeader(
                headline = "Headline with very long text"
            )
            CardHeader(
                headline = "Headline with very long text",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            // Longest headline in the set, with both a leading and a trailing icon.
            CardHeader(
                headline = "Headline with very long text lorem ipsum",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24)),
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            CardHeader(
                headline = "Headline with very long text",
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            // The only variant with a subtitle, which reaches CardHeaderContent as its subtitle
            // argument.
            CardHeader(
                headline = "Issues found",
                subtitle = "Synchronised: 02/03/2046",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24)),
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
        }
        // Second group: the surrounding background is the same backgroundSecondary colour the Card
        // uses as its fill, while elevated keeps its default of true.
        Column(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Repeats the first group's five calls in the same order and with the same arguments,
            // so only the background behind them differs.
            CardHeader(
                headline = "Headline with very long text"
            )
            CardHeader(
                headline = "Headline with very long text",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            CardHeader(
                headline = "Headline with very long text lorem ipsum",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24)),
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            CardHeader(
                headline = "Headline with very long text",
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
            CardHeader(
                headline = "Issues found",
                subtitle = "Synchronised: 02/03/2046",
                leadingIcon = LeadingIcon(painterResource(id = R.drawable.ic_placeholder_24)),
                trailingIcon = TrailingIcon(painterResource(id = R.drawable.ic_placeholder_24))
            )
        }
    }

}
