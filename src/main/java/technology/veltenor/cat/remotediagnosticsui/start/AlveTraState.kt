package technology.veltenor.cat.remotediagnosticsui.start

/**
 * Whether the remote diagnosis can be used for the vehicle, and if not, why.
 */
enum class AlveTraState {
    Available,
    Disabled,
    PrivacyMode,
    NoLicense,
}
