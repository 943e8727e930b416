/*
 * Holds the title shown for one stopover in the trip editor.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class Stopover(val title: String)
