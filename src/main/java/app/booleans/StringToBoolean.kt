/*
 * Parses text: "true" in any letter case gives true, and any other text gives false.
 */
package app.booleans

internal object StringToBoolean : (String) -> Boolean {
    override fun invoke(text: String) = java.lang.Boolean.parseBoolean(text)
}
