/*
 * Models the actions of a POI details screen as a closed hierarchy: every component carries a key,
 * and buttons add a label, a composable painter lambda and a loading flag. Primary and Secondary
 * can be built only inside this module, and only Secondary lets its creator set isDisabled.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed class PoiDetailsComponent(
    open val key: PoiDetailsIdentifier,
    open val isDisabled: Boolean = false,
) {

    @InternalApi
    sealed class Button constructor(
        override val key: PoiDetailsIdentifier,
        open val text: String,
        open val painter: @Composable () -> Painter,
        open val isLoading: Boolean
    ) : PoiDetailsComponent(key) {
        /**
         * Data class equality here includes painter, and lambdas compare by reference, so two
         * buttons with equal text and key may still differ.
         */
        @InternalApi
        data class Primary internal constructor(
            override val key: PoiDetailsIdentifier,
            override val text: String,
            override val painter: @Composable () -> Painter,
            override val isLoading: Boolean
        ) : Button(key = key, text = text, painter = painter, isLoading = isLoading)

        /**
         * Button passes only key to the base class, so its stored isDisabled is false; this
         * override is the value that readers of isDisabled get.
         */
        @InternalApi
        data class Secondary internal constructor(
            override val key: PoiDetailsIdentifier,
            override val text: String,
            override val painter: @Composable () -> Painter,
            override val isLoading: Boolean,
            override val isDisabled: Boolean = false,
        ) : Button(key = key, text = text, painter = painter, isLoading = isLoading)
    }
}
