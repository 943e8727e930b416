/*
 * Runs one news feed fetch by delegating to the view model.
 */
package technology.veltenor.cat.lifestyleui.presentation

class NewsFeedFetchRoutine internal constructor(private val model: NewsFeedViewModel) {
    suspend fun run() {
        model.fetch()
    }
}
