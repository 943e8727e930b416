package technology.veltenor.cat.carkeykitui

/**
 * Whether the car key is paired with a phone, and if so, whether that phone is this one.
 */
enum class EvreZaPairingStatus {
    NoPairedPhone,
    Pairing,
    PairedPhoneIsLocal,
    PairedPhoneIsOtherPhone,
    ;

    /** True once this phone holds the paired key. */
    val isPaired: Boolean
        get() = this == PairedPhoneIsLocal
}
