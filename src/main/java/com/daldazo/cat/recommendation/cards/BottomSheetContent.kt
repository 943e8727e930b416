/*
 * Renders a recommendation card's bottom sheet from a BottomSheetContent: an optional
 * illustration, an advertising label for the Advertising theme, the heading, body text, a
 * full-width primary button and an optional secondary button. The theme drives both colours and
 * button style: isOnSecondary maps Educational and Advertising to true and Interactive to false,
 * and that flag picks the background through getBackgroundColor and the foreground colour of the
 * text. No button acts by itself; each hands its own RecommendationCardAction to the primary or
 * secondary callback supplied by the caller.
 */
package com.daldazo.cat.recommendation.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdBody14Regular
import com.daldazo.ui.vwdBody16Regular
import com.daldazo.ui.vwdHead24Light
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily

import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

@Composable
fun BottomUiSheetContent(
    modifier: Modifier = Modifier,
    bottomSheetContent: RecommendationCardAction.Companion.BottomSheetContent,
    primaryButtonAction: (RecommendationCardAction) -> Unit,
    secondaryButtonAction: (RecommendationCardAction) -> Unit,
) {
    // The background comes before the caller's modifier, so any padding the caller adds lands
    // inside the coloured area rather than around it.
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.getBackgroundColor(isOnSecondary(bottomSheetContent.theme)))
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The illustration is a drawable resource id; when it is null, both the image and its
        // trailing 16dp spacer are skipped, so the sheet starts directly with text.
        bottomSheetContent.illustration?.let {
            BottomUiSheetImage(it)
        }

        // Only the Advertising theme shows this label, placed directly above the heading with no
        // spacer between them.
        if (bottomSheetContent.theme == RecommendationCardAction.Companion.BottomSheetContent.Theme.Advertising) {
            Text(
                text = stringResource(id = R.string.common_advertising_by_volkswagen),
                style = vwdBody14Regular,
                fontFamily = vwdTextFamily,
                color = VwdTheme.semColors.foregroundSubduedSecondary,
            )
        }

        // Heading and body use the same colour rule: Educational or Advertising gives
        // foregroundSecondary, and Interactive gives foregroundPrimaryVariant.
        Text(
            text = bottomSheetContent.heading,
            style = vwdHead24Light,
            fontFamily = vwdHeadFamily,
            color = if (isOnSecondary(bottomSheetContent.theme)) VwdTheme.semColors.foregroundSecondary
            else VwdTheme.semColors.foregroundPrimaryVariant,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = bottomSheetContent.text,
            style = vwdBody16Regular,
            color = if (isOnSecondary(bottomSheetContent.theme)) VwdTheme.semColors.foregroundSecondary
            else VwdTheme.semColors.foregroundPrimaryVariant,
        )
        Spacer(modifier = Modifier.height(32.dp))

        // Each tap reports the action of the button that was tapped.
        ButtonPrimary(
            text = bottomSheetContent.primaryButton.label,
            onClick = { primaryButtonAction(bottomSheetContent.primaryButton.action) },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp),
        )

        // With no secondary button, the primary button is the last element and no extra gap is
        // added below it.
        bottomSheetContent.secondaryButton?.let { secondaryButton ->
            SecondaryButton(secondaryButton, bottomSheetContent.theme, secondaryButtonAction)
        }
    }
}

@Composable
private fun BottomUiSheetImage(id: Int) {
    // A null contentDescription leaves the image out of accessibility announcements.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        painter = painterResource(id),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun SecondaryButton(
    button: RecommendationCardAction.Companion.Button,
    theme: RecommendationCardAction.Companion.BottomSheetContent.Theme,
    function: (RecommendationCardAction) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)
    val onSecondary = isOnSecondary(theme)
    // This gap belongs to the secondary button, so it only appears when that button exists.
    Spacer(modifier = Modifier.height(16.dp))
    // Since onSecondary comes from the same theme, isSecondary is true in the tertiary branch and
    // secondary is false in the ButtonSecondary branch.
    when (theme) {
        RecommendationCardAction.Companion.BottomSheetContent.Theme.Educational,
        RecommendationCardAction.Companion.BottomSheetContent.Theme.Advertising,
        -> {
            TertiaryButton(
                text = button.label,
                isSecondary = onSecondary,
                onClick = { function(button.action) },
                modifier = modifier,
            )
        }

        RecommendationCardAction.Companion.BottomSheetContent.Theme.Interactive -> {
            ButtonSecondary(
                text = button.label,
                secondary = onSecondary,
                onClick = { function(button.action) },
                modifier = modifier,
            )
        }
    }
}

/**
 * Shared by the sheet background, the text colours and the secondary button, so changing a theme's
 * mapping changes all three together.
 */
fun isOnSecondary(theme: RecommendationCardAction.Companion.BottomSheetContent.Theme): Boolean = when (theme) {
    RecommendationCardAction.Companion.BottomSheetContent.Theme.Educational,
    RecommendationCardAction.Companion.BottomSheetContent.Theme.Advertising,
    -> true

    RecommendationCardAction.Companion.BottomSheetContent.Theme.Interactive -> false
}

/**
 * For example, Advertising gives true, so the sheet uses backgroundSecondary.
 */
fun VwdSemColors.getBackgroundColor(isOnSecondary: Boolean) =
    if(isOnSecondary) this.backgroundSecondary else this.backgroundPrimary
