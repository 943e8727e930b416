/*
 * Groups the six per-screen resource holders into one data class, so equality, hashing and copy()
 * apply to all six together.
 */
package technology.cariad.cat.carkeykitui.api.localization

data class CarKeyKitUiResources(
    val entryScreenResources: EntryScreenResources,
    val setupKeyScreenResources: SetupKeyScreenResources,
    val serviceCardScreenResources: ServiceCardScreenResources,
    val pairedKeyScreenResources: PairedKeyScreenResources,
    val howToUseScreenResources: HowToUseScreenResources,
    val lostOrBrokenPhoneScreenResources: LostOrBrokenPhoneScreenResources,
)
