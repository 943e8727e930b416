package veltenor.charging.evrovex.sdk

/** The charging histories a host app can ask the charging history flow to show. */
public enum class ChargingHistoryType {
    PublicCharging,
    HomeCharging,
}
