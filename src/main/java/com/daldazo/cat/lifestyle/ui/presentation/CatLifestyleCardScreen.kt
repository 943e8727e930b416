/*
 * Draws the lifestyle card and routes its click to the UI model, which navigates to the lifestyle
 * fragment.
 */
package com.daldazo.cat.lifestyle.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.lifestyleui.system.LifestyleCard

@Composable
fun CatLifestyleCardScreen(
    modifier: Modifier,
    lifestyleCardUiModel: CatLifestyleCardUIModel
) {
    LifestyleCard(
        modifier = modifier,
        onClick = lifestyleCardUiModel::onLifestyleClicked
    )
}
