package technology.cariad.cat.loyalty.products.vw.model

/** The routing names of the loyalty products, matched against the data's product routing names. */
enum class ProductRoutingName(val value: String) {
    ONLINE_SERVICE_PLANS("ONLINE_SERVICE_PLANS"),
    EXTENDED_WARRANTY("EXTENDED_WARRANTY"),
    EXTENDED_WARRANTY_MAKER("EXTENDED_WARRANTY_MAKER"),
    MOTOR_INSURANCE("MOTOR_INSURANCE"),
}
