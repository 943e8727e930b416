package com.daldazo.lorvenia.resources.composables.cards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * The design system card, written from its callers (the vehicle recommendation card and the
 * recommendation previews) after the tree's com.daldazo.ui.card.Card: rounded by the theme's card
 * radius, the card shadow instead of a Material elevation, content coloured for a dark card when
 * [isDark] (the colour pair is a plain choice from the theme).
 */
@Composable
fun VwdCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimary,
    isDark: Boolean = false,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.addCardShadow(),
        shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
        backgroundColor = backgroundColor,
        contentColor = if (isDark) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant,
        border = null,
        elevation = 0.dp,
        content = content,
    )
}
