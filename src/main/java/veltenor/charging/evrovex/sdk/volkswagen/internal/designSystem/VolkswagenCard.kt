package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions of the Volkswagen card layout: [DimenSize.card] gives the padding inside a card.
 */
internal object VolkswagenCard {
    object DimenSize {
        val card: Dimens = Dimens(padding = 16.dp)
    }

    class Dimens(val padding: Dp)
}
