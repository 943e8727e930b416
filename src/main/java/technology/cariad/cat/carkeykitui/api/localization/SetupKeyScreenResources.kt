/*
 * Bundles the strings, images and collections that a setup-key screen needs into one value.
 */
package technology.cariad.cat.carkeykitui.api.localization

data class SetupKeyScreenResources(
    val setupKeyStrings: SetupKeyStrings,
    val setupKeyImages: SetupKeyImages,
    val setupKeyCollections: SetupKeyCollections
)
