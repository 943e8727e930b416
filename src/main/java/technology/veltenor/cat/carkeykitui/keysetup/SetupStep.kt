package technology.veltenor.cat.carkeykitui.keysetup

/**
 * The step of setting up the digital car key that the setup screen shows.
 */
enum class SetupStep {
    Start,
    Success,
}
