package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

/**
 * The kinds of [VWButton]; the caution types use the critical colour.
 */
enum class VWButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    CAUTION_PRIMARY,
    CAUTION_SECONDARY
}
