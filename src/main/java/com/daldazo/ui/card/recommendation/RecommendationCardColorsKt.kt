/*
 * Maps the emphasis flag to a RecommendationCardColors set taken from the theme's semantic colors.
 */
@file:JvmName("RecommendationCardColorsKt")

package com.daldazo.ui.card.recommendation

import androidx.compose.runtime.Composable

import com.daldazo.ui.VwdSemColors

/**
 * Content and progress bar always share one color; emphasized cards switch to the secondary
 * background and foregrounds.
 */
@Composable
fun VwdSemColors.recommendationCardColors(emphasized: Boolean) =
    RecommendationCardColors(
        background = if (emphasized) backgroundSecondary else backgroundSurface,
        content = if (emphasized) foregroundSecondary else foregroundPrimaryVariant,
        closeIcon = if (emphasized) foregroundSubduedSecondary else foregroundSubdued,
        progressBarColor = if (emphasized) foregroundSecondary else foregroundPrimaryVariant,
    )
