/*
 * Shows a small teaser card for a lifestyle entry. LifestyleCard resolves a scoped view model,
 * collects its state and passes it to LifestyleCardContent, which draws the title, text and image
 * as a teaser. Until the state holds a lifestyle, the card emits nothing and takes no space in the
 * layout.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.qualifier.named
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.VwdTeaserS
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle

/**
 * modifier and onClick go straight through to the teaser. With the default empty onClick, a tap on
 * the card does nothing.
 */
@Composable
fun LifestyleCard(
    modifier: Modifier = Modifier,
    scopeName: String = "default-lifestyle-scope",
    onClick: () -> Unit = {},
) {
    ComposableKoinContext(
        content = {
            // The view model is resolved from the Koin scope identified by scopeName, under the
            // name createLifestyleUiModule registers it with; it observes the lifestyle while the
            // lifecycle is started.
            val scope = getKoin().getOrCreateScope(scopeName, named(scopeName))
            val viewModel: LifestyleCardViewModel = koinViewModel<LifestyleCardViewModel>(qualifier = named(scopeName), scope = scope)
                .withRegisteredLifecycle()
            val state by viewModel.states.collectAsState()
            LifestyleCardContent(
                state = state,
                modifier = modifier,
                onClick = onClick,
            )
        },
    )
}

@Composable
fun LifestyleCardContent(
    state: LifestyleCardViewModel.State,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A null lifestyle renders nothing rather than a placeholder. The teaser supplies the image
    // modifier, so VwdTeaserS sets the image's size and placement.
    state.lifestyle?.let { lifestyle ->
        VwdTeaserS(
            title = lifestyle.title,
            subtitle = lifestyle.text,
            modifier = modifier,
            content = { imageModifier ->
                VwdAsyncImage(
                    imageUrl = lifestyle.imageUrl,
                    contentDescription = null,
                    modifier = imageModifier,
                )
            },
            onClick = onClick,
        )
    }
}
