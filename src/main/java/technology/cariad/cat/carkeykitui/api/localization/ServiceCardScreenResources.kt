/*
 * Bundles the string, image and collection sources that one service card screen reads.
 */
package technology.cariad.cat.carkeykitui.api.localization

data class ServiceCardScreenResources(
    val serviceCardStrings: ServiceCardStrings,
    val serviceCardImages: ServiceCardImages,
    val serviceCardCollections: ServiceCardCollections
)
