/*
 * Previews the action buttons. The screen reads display settings from the view model and passes
 * them, with a remembered ActionButtonConfig, to PreviewSectionsLambda, which fills a scrollable
 * list. ButtonsLarge and ButtonsSmall turn one config and the display settings into a set of
 * buttons by mapping the same config fields onto each button's parameters. The large set also adds
 * a tertiary button and takes a shared modifier.
 */
package com.daldazo.ui.design.preview.system.button

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.buttons2.ActionButtonConfig
import app.preview.render.PreviewSectionsLambda
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.ButtonSecondaryS
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ActionButtonsScreen(
    viewModel: DisplayViewModel = koinViewModel(),
) {
    // Collection is lifecycle-aware, and each new state recomposes ButtonsContent with the latest
    // settings.
    val state by viewModel.states.collectAsStateWithLifecycle()
    val display = state.settings
    ButtonsContent(display)
}

@Composable
private fun ButtonsContent(
    display: DisplaySettings,
) {
    // Holding the list state here keeps the scroll position across recompositions while this
    // content stays in composition.
    val list = rememberLazyListState()
    val picker = remember { mutableStateOf(ActionButtonConfig()) }

    val provider: LazyListScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        PreviewSectionsLambda(display, picker as MutableState<Any?>, 4)(this)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = list,
        content = provider,
    )
}

@Composable
internal fun ButtonsLarge(
    picker: ActionButtonConfig,
    display: DisplaySettings,
    modifier: Modifier = Modifier,
) {
    // The one modifier is applied to all three buttons. The enabled and loading flags apply to
    // every button, and each icon stays null unless its own flag is set.
    ButtonPrimary(
        text = picker.textPrimary,
        modifier = modifier,
        enabled = picker.enabled,
        loading = picker.loading,
        leadingIcon = if (picker.leadingIcon) {
            leadingIcon24()
        } else null,
        trailingIcon = if (picker.trailingIcon) {
            trailingIcon24()
        } else null,
    ) {}

    ButtonSecondary(
        text = picker.textSecondary,
        modifier = modifier,
        enabled = picker.enabled,
        loading = picker.loading,
        secondary = display.isOnSecondary,
        critical = picker.critical,
        leadingIcon = if (picker.leadingIcon) {
            leadingIcon24()
        } else null,
        trailingIcon = if (picker.trailingIcon) {
            trailingIcon24()
        } else null,
    ) {}

    // The tertiary button takes the same config values under different parameter names: loading
    // drives showSpinner and critical drives isCritical.
    TertiaryButton(
        text = picker.textTertiary,
        modifier = modifier,
        enabled = picker.enabled,
        showSpinner = picker.loading,
        isCritical = picker.critical,
        isSecondary = display.isOnSecondary,
        leadingIcon = if (picker.leadingIcon) {
            leadingIcon24()
        } else null,
        trailingIcon = if (picker.trailingIcon) {
            trailingIcon24()
        } else null,
    ) {}
}

@Composable
internal fun ButtonsSmall(
    picker: ActionButtonConfig,
    display: DisplaySettings,
) {
    // The small set has no tertiary button and no modifier parameter, and it uses the 12 icon
    // variants instead of the 24 ones.
    ButtonPrimaryS(
        text = picker.textPrimary,
        enabled = picker.enabled,
        loading = picker.loading,
        leadingIcon = if (picker.leadingIcon) {
            leadingIcon12()
        } else null,
        trailingIcon = if (picker.trailingIcon) {
            trailingIcon12()
        } else null,
    ) {}

    ButtonSecondaryS(
        text = picker.textSecondary,
        enabled = picker.enabled,
        loading = picker.loading,
        secondary = display.isOnSecondary,
        critical = picker.critical,
        leadingIcon = if (picker.leadingIcon) {
            leadingIcon12()
        } else null,
        trailingIcon = if (picker.trailingIcon) {
            trailingIcon12()
        } else null,
    ) {}
}
