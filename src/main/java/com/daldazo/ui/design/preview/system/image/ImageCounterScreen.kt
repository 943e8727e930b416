/*
 * Shows a lazy preview column for the current display settings, paired with a locally remembered
 * string state; the screen collects view model state with lifecycle awareness and passes only the
 * settings down.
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
internal fun ImageCounterScreen(model: DisplayViewModel = koinViewModel()) {
    val states by model.states.collectAsStateWithLifecycle()
    ImageCounterContent(states.settings)
}

@Composable
private fun ImageCounterContent(settings: DisplaySettings) {
    val model = remember { mutableStateOf("1/13") }
    LazyColumn(
        content = remember(settings) {
            @Suppress("UNCHECKED_CAST")
            PreviewSectionsLambda(settings, model as MutableState<Any?>, 2)
        },
    )
}
