/*
 * Wraps the Material 3 Scaffold so screens get the theme's primary background as the default
 * container color. Every other slot and setting is passed straight through, and content receives
 * the inner padding the Scaffold computes. Because defaults are evaluated in order, contentColor
 * is derived from whichever containerColor the caller passes.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.daldazo.ui.VwdTheme

/**
 * VWD implementation of [androidx.compose.material3.Scaffold].
 */
@Composable
fun VwdScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = VwdTheme.semColors.backgroundPrimary,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // Arguments go by position in Material 3's parameter order. The four slot lambdas share one
    // type, so swapping two of them would still compile but put content in the wrong slot.
    Scaffold(
        modifier,
        topBar,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        content
    )
}
