/*
 * Places caller content inside a shadowed Card held in a top-start Column. BlockWrapper hands its
 * content to VwSUP10Card, which passes modifier and content straight to Card with shadow on.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.daldazo.ui.card.Card

@Composable
fun BlockWrapper(content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No modifier is given here, so the card gets the default Modifier.
        VwSUP10Card {
            content()
        }
    }
}

/**
 * SUP1.0 card.
 *
 * @param modifier Modifier
 * @param content Main container content
 */
@Composable
fun VwSUP10Card(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shadow = true,
        content = content
    )
}
