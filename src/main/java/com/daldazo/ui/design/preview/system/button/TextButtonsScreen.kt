/*
 * Shows one text button preview in a full-screen lazy list, with the screen collecting the view
 * model's state and passing down only its display settings. ButtonsContent keeps a remembered
 * config whose current value ButtonsPreview maps onto TextButton. Secondary styling comes from the
 * settings, and nothing here writes the config, so it keeps its defaults.
 */
package com.daldazo.ui.design.preview.system.button

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.buttons2.TextButtonConfig
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TextButtonsScreen(
    model: DisplayViewModel = koinViewModel()
) {
    val states by model.states.collectAsStateWithLifecycle()
    ButtonsContent(states.settings)
}

@Composable
private fun ButtonsContent(settings: DisplaySettings) {
    val lazyState = rememberLazyListState()
    val config = remember { mutableStateOf(TextButtonConfig()) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyState,
        content = {
            item {
                ButtonsPreview(config.value, settings)
            }
        }
    )
}

/**
 * The process button file declares an internal ButtonsPreview in the same package, and the two
 * resolve as overloads by their config type.
 */
@Composable
internal fun ButtonsPreview(
    config: TextButtonConfig,
    settings: DisplaySettings
) {
    // A false icon flag passes null, so that side gets no icon. Both click handlers do nothing.
    TextButton(
        text = config.text,
        enabled = config.enabled,
        subdued = config.subdued,
        critical = config.critical,
        secondary = settings.isOnSecondary,
        leadingIcon = if (config.leadingIcon) leadingIcon12() else null,
        trailingIcon = if (config.trailingIcon) trailingIcon12() else null,
        onClick = {},
    )
}
