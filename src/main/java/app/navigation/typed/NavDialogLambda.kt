/*
 * Adapts a typed content lambda to a plain composable that takes a back stack entry, with no
 * animated content scope receiver. It decodes the entry's arguments into a Destination and hands
 * both to the content.
 */
package app.navigation.typed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.decodeArguments
import kotlinx.serialization.KSerializer

internal class NavDialogLambda(
    private val content: @Composable (Destination, NavBackStackEntry) -> Unit,
    private val serializer: KSerializer<Destination>,
    // Tells the two call sites apart; only the composition trace information differs
    private val variant: Int,
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val args = decodeArguments(serializer, navBackStackEntry)
        content(args, navBackStackEntry)
    }
}
