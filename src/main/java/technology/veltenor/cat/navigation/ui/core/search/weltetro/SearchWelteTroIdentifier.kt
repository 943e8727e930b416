/*
 * Keys for the entries of the search screen's quick-access section: section titles, entries that
 * carry a destination uid, and prompts to add home, work or a favorite.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed interface SearchWelteTroIdentifier {
    @InternalApi
    data object TitleRecent : SearchWelteTroIdentifier
    @InternalApi
    data object TitleSent : SearchWelteTroIdentifier
    @InternalApi
    data object TitleFavorites : SearchWelteTroIdentifier
    @InternalApi
    data class Recent(val uid: String) : SearchWelteTroIdentifier
    @InternalApi
    data class Sent(val uid: String) : SearchWelteTroIdentifier
    @InternalApi
    data class Home(val uid: String) : SearchWelteTroIdentifier
    @InternalApi
    data class Work(val uid: String) : SearchWelteTroIdentifier
    @InternalApi
    data class Favorite(val uid: String) : SearchWelteTroIdentifier

    /**
     * The add keys carry no uid, so each acts as one fixed key whatever the missing destination
     * was.
     */
    @InternalApi
    data object AddHome : SearchWelteTroIdentifier
    @InternalApi
    data object AddWork : SearchWelteTroIdentifier
    @InternalApi
    data object AddFavorite : SearchWelteTroIdentifier
}
