/*
 * Supplies the text slot of an image tile. Invoking it with an item index draws ImageTileText from
 * the stored configuration, with a modifier chosen by kind. Both branches attach a semantics block
 * that does not merge descendants.
 */
package app.layout3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.background.DispatchingLambda2
import com.daldazo.ui.image.ImageTileText
import com.daldazo.ui.image.TextConfiguration

/**
 * Text slot content of ImageTileS. Kind 0 fills the available width,
 * any other kind adds a 4.dp top padding instead.
 */
class ImageTileSlotLambda(
    val configuration: TextConfiguration,
    val kind: Int,
) {

    @Composable
    operator fun invoke(index: Int) {
        when (kind) {
            0 -> {
                val mergeDescendants = false
                // The remembered lambda keeps the same semantics instance across recompositions of
                // this slot.
                ImageTileText(
                    configuration = configuration,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants, remember { DispatchingLambda2(29) }),
                    index = index,
                )
            }
            else -> {
                val mergeDescendants2 = false
                // Semantics is applied before padding, so the 4.dp top inset lies inside the
                // node's bounds rather than outside them.
                val modifier = Modifier
                    .semantics(mergeDescendants2, remember { SwitchLambda(0) })
                    .padding(top = 4.dp)
                ImageTileText(
                    configuration = configuration,
                    modifier = modifier,
                    index = index,
                )
            }
        }
    }
}
