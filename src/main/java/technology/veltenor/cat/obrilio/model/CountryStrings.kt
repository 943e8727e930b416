/*
 * Text properties for a country view: top bar, headline, body and two action labels.
 */
package technology.veltenor.cat.obrilio.model

interface CountryStrings {
    val headerTopBarTitle: String
    val generalHeadline: String
    val generalText: String
    val generalActionPrimary: String
    val generalActionCancel: String
}
