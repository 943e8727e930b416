/*
 * Shows recommendation card previews styled by display settings from a Koin-provided
 * DisplayViewModel. RecommendationCardsScreen collects the view model's state and passes only its
 * settings down. RecommendationCardsContent keeps one remembered RecommendationCardState and
 * passes it with those settings to PreviewSectionsLambda, whose returned function fills a
 * full-size LazyColumn. RecommendationCardImage draws either a badge or a placeholder image inside
 * a Box, chosen by the card state.
 */
package com.daldazo.ui.design.preview.system.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

import androidx.compose.runtime.MutableState
import app.preview.render.PreviewSectionsLambda
import app.ui.state.RecommendationCardState

import com.daldazo.ui.R
import com.daldazo.ui.card.recommendation.RecommendationCardBadge
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel

@Composable
fun RecommendationCardsScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // Collection follows the lifecycle, so settings updates arrive only while the screen is
    // active.
    val state by model.states.collectAsStateWithLifecycle()
    RecommendationCardsContent(state.settings)
}

@Composable
private fun BoxScope.RecommendationCardImage(cardState: RecommendationCardState, settings: DisplaySettings) {
    // When showIcon is true, the badge is aligned to the end of the box and emphasized on
    // secondary backgrounds; otherwise the placeholder image stretches to fill its bounds.
    if (cardState.showIcon) {
        RecommendationCardBadge(
            icon = painterResource(id = R.drawable.ic_placeholder_24),
            badgeType = cardState.badgeType,
            modifier = Modifier.align(Alignment.CenterEnd),
            emphasized = settings.isOnSecondary,
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.image_placeholder),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
private fun RecommendationCardsContent(settings: DisplaySettings) {
    // The same state instance survives recompositions, so new settings do not reset it.
    val state = remember { mutableStateOf(RecommendationCardState()) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The cast widens the typed state to MutableState<Any?> for PreviewSectionsLambda, and the
        // returned function is then invoked with this LazyColumn scope.
        @Suppress("UNCHECKED_CAST")
        PreviewSectionsLambda(settings, state as MutableState<Any?>, 8)(this)
    }
}
