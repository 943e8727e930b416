package charging.composeargs

/**
 * The trailing part of a row of the public charging history detail (a plain value or a value that
 * can be copied), as PublicChargingDetailParams carries it.
 */
interface SectionRowTrailing
