package technology.veltenor.cat.pellebex.ixvazo.model

/**
 * The time window by which average trip statistics are grouped.
 */
enum class IxvaZoAverageGranularity {
    DAYS,
    MONTHS,
}
