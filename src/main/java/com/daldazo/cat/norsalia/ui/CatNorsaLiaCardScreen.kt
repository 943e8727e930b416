package com.daldazo.cat.norsalia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.cat.norsalia.ui.di.TEASER_SCOPE
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.named
import technology.veltenor.cat.design.system.TeaserPromo
import technology.veltenor.cat.design.system.TeaserPromoContent
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.tabteaserui.system.NorsaLiaImage

/**
 * The tab teaser card of the vehicle tab. The teaser comes from the tab-teaser view model loaded
 * under [TEASER_SCOPE] in the isolated Koin context; nothing is shown while there is no teaser.
 */
@Composable
fun CatNorsaLiaCardScreen(
    modifier: Modifier,
    viewModel: CatNorsaLiaUIModel
) {
    ComposableKoinContext {
        // The teaser bindings are loaded under named(TEASER_SCOPE). The view model observes teasers
        // only while the lifecycle is started.
        val teaserViewModel = koinViewModel<NorsaLiaViewModel>(qualifier = named(TEASER_SCOPE))
            .withRegisteredLifecycle()
        val launchVideoTeaser = koinInject<LaunchVideoTeaserUseCase>(named(TEASER_SCOPE))
        val state by teaserViewModel.states.collectAsStateWithLifecycle()
        val teaser = state.teaser
        if (teaser is NorsaLiaState.Teaser) {
            val context = LocalContext.current
            // Runs once per shown teaser, so a video teaser's preview image is fetched in advance.
            LaunchedEffect(teaser.id) {
                teaserViewModel.onDisplay(context.applicationContext)
            }
            TeaserPromo(
                image = { imageModifier ->
                    NorsaLiaImage(
                        image = teaser.image,
                        modifier = imageModifier,
                        onClose = teaserViewModel::onTeaserClose,
                    )
                },
                title = teaser.title,
                content = teaser.content.toTeaserPromoContent(),
                modifier = modifier,
                disclaimer = teaser.disclaimer,
                onClick = {
                    teaserViewModel.onTeaserOpen()
                    val action = teaser.clickAction
                    // The video preview lives in the teaser's own graph, so it is opened here; the
                    // UI model only runs the action's callback for it.
                    if (action is NorsaLiaAction.OpenVideoTeaser) {
                        action.preNavigateCallback()
                        launchVideoTeaser(Unit)
                    }
                    viewModel.onTeaserAction(action)
                },
            )
        }
    }
}

private fun NorsaLiaState.TeaserContent.toTeaserPromoContent(): TeaserPromoContent = when (this) {
    is NorsaLiaState.TeaserContent.Text -> TeaserPromoContent.Text(text)
    is NorsaLiaState.TeaserContent.Items -> TeaserPromoContent.Items(
        list,
        when (style) {
            NorsaLiaState.ListStyle.Bullet -> TeaserPromoContent.ListStyle.Bullet
            NorsaLiaState.ListStyle.Numbered -> TeaserPromoContent.ListStyle.Numbered
        }
    )
}
