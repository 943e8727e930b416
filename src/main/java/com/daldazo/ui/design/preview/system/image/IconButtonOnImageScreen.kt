/*
 * Shows a lazy preview column for the current display settings: the screen collects the view
 * model's state with lifecycle awareness and passes only the settings down, where they and a
 * locally held toggle state build the column content.
 */
package com.daldazo.ui.design.preview.system.image

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.preview.render.PreviewSectionsLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun IconButtonOnImageScreen(model: DisplayViewModel = koinViewModel()) {
    val states by model.states.collectAsStateWithLifecycle()
    IconButtonOnImageContent(states.settings)
}

@Composable
private fun IconButtonOnImageContent(settings: DisplaySettings) {
    val state = remember { mutableStateOf(LoadingToggleState()) }
    LazyColumn(
        content = remember(settings) {
            @Suppress("UNCHECKED_CAST")
            PreviewSectionsLambda(settings, state as MutableState<Any?>, 1)
        },
    )
}
