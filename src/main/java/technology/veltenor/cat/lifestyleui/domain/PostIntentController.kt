/*
 * Declares two post actions, sharing and opening, each taking a URL string.
 */
package technology.veltenor.cat.lifestyleui.domain

interface PostIntentController {
    fun sharePost(url: String)
    fun openPost(url: String)
}
