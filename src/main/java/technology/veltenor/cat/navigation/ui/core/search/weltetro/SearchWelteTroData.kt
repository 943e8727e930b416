/*
 * Holds the destination lists the search sections render, each defaulting to an empty persistent
 * list so an unset section is hidden.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SearchWelteTroData(val favoriteDestinations: ImmutableList<WelteTroComponent.Button> = persistentListOf(), val sentDestinations: ImmutableList<WelteTroComponent.ListItem> = persistentListOf(), val recentDestinations: ImmutableList<WelteTroComponent.ListItem> = persistentListOf())
