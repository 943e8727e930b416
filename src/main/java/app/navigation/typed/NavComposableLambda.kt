/*
 * Turns a typed content lambda into a composable destination body that runs inside an animated
 * content scope, decoding the entry's arguments into a Destination before showing the content.
 */
package app.navigation.typed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.decodeArguments
import kotlinx.serialization.KSerializer

internal class NavComposableLambda(
    private val content: @Composable (Destination, NavBackStackEntry) -> Unit,
    private val serializer: KSerializer<Destination>,
    // Tells the two call sites apart; only the composition trace information differs
    private val variant: Int,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // This is not remembered, so decoding repeats on every recomposition of the entry.
        val args = decodeArguments(serializer, navBackStackEntry)
        content(args, navBackStackEntry)
    }
}
