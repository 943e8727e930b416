/*
 * Holds a title, message, two button labels and one deep link.
 */
package technology.veltenor.cat.obrilio.model

data class UnavailableProductAction(
    val title: String,
    val message: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
    val primaryButtonDeepLink: String
)
