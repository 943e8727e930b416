/*
 * Builds the delete-vehicle screen as a scrollable body over a fixed footer, routing each input to
 * the part that uses it.
 */
package app.ui.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.binding.factory.ComposeLambdaHost
import com.daldazo.lib.ui.composable.ScrollableContentWithFixedFooter
import com.daldazo.ui.VwdTheme

@Composable
fun DeleteVehicleScreenContent(
    innerPadding: PaddingValues,
    deleteState: State<*>,
    garageState: State<*>,
    onBackClick: () -> kotlin.Unit,
    onDeleteClick: () -> kotlin.Unit,
    items: List<String>,
    isDeleteEnabled: Boolean,
    scrollState: ScrollState,
    onItemClick: () -> kotlin.Unit
) {
    // Padding comes before background, so the theme colour fills only the area inside the insets;
    // deleteState feeds both container and body, the back and delete callbacks only the body, and
    // the list, enabled flag, scroll state and item callback only the footer.
    ScrollableContentWithFixedFooter(
        modifier = Modifier.fillMaxSize().padding(innerPadding).background(VwdTheme.semColors.backgroundPrimary),
        state = deleteState,
        content = {
            ComposableContentLambda(0, deleteState, garageState, onBackClick, onDeleteClick)
        },
        footer = {
            ComposeLambdaHost(items, isDeleteEnabled, scrollState, onItemClick, 4)
        },
    )
}
