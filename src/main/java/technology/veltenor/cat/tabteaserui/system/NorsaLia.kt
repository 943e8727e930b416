/*
 * Shows a dismissible teaser whose layout is chosen from view-model state. NorsaLia gets a
 * NorsaLiaViewModel from Koin under a scope key, collects its state and passes it to
 * NorsaLiaContent. It also turns the two click callbacks into NorsaLiaAction values for the
 * caller.
 */
package technology.veltenor.cat.tabteaserui.system

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.DebounceEventsLimiter
import org.koin.compose.viewmodel.koinViewModel
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel

@Composable
fun NorsaLia(
    modifier: Modifier = Modifier,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    scope: String = "default-tab-teaser-scope",
    onAction: (NorsaLiaAction) -> Unit = {},
) {
    ComposableKoinContext {
        // The scope string is the ViewModel key, so teasers with different scopes get separate
        // state, while equal scopes share one instance.
        val viewModel: NorsaLiaViewModel = koinViewModel(key = scope)
        val state by viewModel.state.collectAsState()
        // Primary clicks become ViewWebsite and secondary clicks become HideTeaser; what those
        // actions do is up to the caller.
        NorsaLiaContent(
            state = state,
            modifier = modifier,
            limiter = limiter,
            onPrimaryClick = {
                onAction(NorsaLiaAction.ViewWebsite)
            },
            onSecondaryClick = {
                onAction(NorsaLiaAction.HideTeaser)
            },
        )
    }
}

/**
 * Renders purely from the given state. A ListAndEmpty teaser gets onSecondaryClick as its close
 * action, and as a secondary button only when hasSecondaryAction is true, otherwise null. Any
 * other teaser type renders nothing.
 */
@Composable
fun NorsaLiaContent(
    state: NorsaLiaViewModel.State,
    modifier: Modifier = Modifier,
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The caller's modifier reaches the variant layout, not this container. A new teaser slides up
    // from a quarter of its height below, e.g. 40 px for a 160 px teaser, while the old one fades
    // out. clip = false lets content draw outside the bounds while the size animates.
    AnimatedContent(
        modifier = Modifier.fillMaxWidth(),
        targetState = state.teaser,
        transitionSpec = {
            slideInVertically(
                initialOffsetY = { (it * 0.25f).toInt() },
            ) togetherWith
                fadeOut() using SizeTransform(clip = false)
        },
        contentAlignment = Alignment.Center,
        label = "NorsaLiaContentAnimation",
    ) { teaser ->
        when (teaser) {
            is NorsaLiaState.ListAndEmpty ->
                NorsaLia(
                    teaser = teaser.content,
                    modifier = modifier,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick.takeIf { teaser.hasSecondaryAction },
                    onClose = onSecondaryClick,
                    limiter = limiter,
                )
            is NorsaLiaState.TextAndCloseIcon ->
                NorsaLiaAlt(
                    teaser = teaser,
                    onClose = onSecondaryClick,
                    onClick = onPrimaryClick,
                    modifier = modifier,
                    limiter = limiter,
                )
            else -> Unit
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NorsaLiaListAndEmptyPreview() {
    VwdTheme {
        // Goes through Koin, so this preview shows whatever state the view model holds under
        // my-scope.
        NorsaLia(
            modifier = Modifier.fillMaxWidth(),
            scope = "my-scope",
            onAction = { },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NorsaLiaTextPreview() {
    VwdTheme {
        // Builds the state by hand, bypassing Koin and the view model.
        NorsaLiaContent(
            state =
                NorsaLiaViewModel.State(
                    teaser =
                        NorsaLiaState.TextAndCloseIcon(
                            content = NorsaLiaTextState("Want to test our new TeaserAlt component?"),
                        ),
                ),
        )
    }
}
