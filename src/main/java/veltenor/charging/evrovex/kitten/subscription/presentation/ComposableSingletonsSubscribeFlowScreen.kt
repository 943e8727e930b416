/*
 * Supplies the composable body for the subscribe flow's navigation destination: a full-size,
 * vertically scrollable column showing only a horizontally centred "Loading..." text, ignoring the
 * back stack entry.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

// Navigation destination content of the subscribe flow
internal val subscribeFlowDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // Both spacers carry the same weight, so they take equal shares of any leftover height and
        // keep the text between them vertically centred.
        Spacer(Modifier.weight(1.0f))

        Text(
            text = "Loading...",
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )

        Spacer(Modifier.weight(1.0f))
    }
}
