/*
 * Shows the app bar preview. Display settings from the view model's state and a remembered
 * AppBarState both go to PreviewSectionsLambda, which fills a full-size LazyColumn.
 */
package com.daldazo.ui.design.preview.system.bar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appbar.AppBarState
import app.preview.render.PreviewSectionsLambda
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun AppBarTopScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // Collection follows the lifecycle, and each new state recomposes the content with its current
    // settings.
    val state by model.states.collectAsStateWithLifecycle()
    val display = state.settings
    AppBarTopContent(display)
}

@Composable
fun AppBarTopContent(
    display: DisplaySettings,
) {
    // Remembered so the bar state survives recomposition; it resets only when this content leaves
    // composition.
    val barState = remember { mutableStateOf(AppBarState()) }

    val model: LazyListScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        PreviewSectionsLambda(display, barState as MutableState<Any?>, 3)(this)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = model,
    )
}
