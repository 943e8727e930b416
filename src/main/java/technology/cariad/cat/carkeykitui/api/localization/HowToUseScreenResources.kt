/*
 * Pairs the how-to-use screen's strings with its instruction row collections.
 */
package technology.cariad.cat.carkeykitui.api.localization

data class HowToUseScreenResources(
    val howToUseStrings: HowToUseStrings,
    val howToUseCollections: HowToUseCollections,
)
