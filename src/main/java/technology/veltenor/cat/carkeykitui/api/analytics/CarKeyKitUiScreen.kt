package technology.veltenor.cat.carkeykitui.api.analytics

/**
 * The CarKeyKit UI screens that analytics events name (the entry name is the tracked screen name).
 */
enum class CarKeyKitUiScreen {
    EntryScreen,
    SetupKeyScreen,
    PairedKeyScreen,
    ServiceCardScreen,
    LostOrBrokenPhoneScreen,
    HowToUseScreen,
}
