/*
 * Models the entries a search UI component can show as a closed hierarchy: every entry has a key,
 * a title and an icon lambda that yields a Painter during composition. An entry is either a list
 * row or one of two button variants, so a `when` over the sealed types can be exhaustive.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed class WelteTroComponent(
    open val key: SearchWelteTroIdentifier,
    open val title: String,
    open val icon: @Composable () -> Painter
) {

    /**
     * Distance arrives as ready text, so formatting happens before this row is built; subtitle may
     * be null and dragging is off unless requested.
     */
    @InternalApi
    data class ListItem(
        override val key: SearchWelteTroIdentifier,
        override val title: String,
        override val icon: @Composable () -> Painter,
        val subtitle: String?,
        val distance: String,
        val isDraggable: Boolean = false,
    ) : WelteTroComponent(key, title, icon)

    /**
     * Adds no members of its own and only groups the two variants, which callers tell apart by
     * type alone.
     */
    @InternalApi
    sealed class Button(
        override val key: SearchWelteTroIdentifier,
        override val title: String,
        override val icon: @Composable () -> Painter
    ) : WelteTroComponent(key, title, icon) {

        @InternalApi
        data class Primary(
            override val key: SearchWelteTroIdentifier,
            override val title: String,
            override val icon: @Composable () -> Painter
        ) : Button(key, title, icon)

        @InternalApi
        data class Secondary(
            override val key: SearchWelteTroIdentifier,
            override val title: String,
            override val icon: @Composable () -> Painter
        ) : Button(key, title, icon)
    }
}
