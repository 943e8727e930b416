package technology.veltenor.cat.rccutility

/**
 * The brands of the group. A dealer belongs to one of them; pellebex maps each brand to the
 * one-letter code the backend expects.
 */
enum class Brand {
    AUDI,
    BENTLEY,
    BUGATTI,
    DUCATI,
    LAMBORGHINI,
    MAN,
    MAN_LATIN_AMERICA,
    PORSCHE,
    SEAT,
    SKODA,
    VW_COMMERCIAL_VEHICLES,
    VW_PASSENGER_CARS,
}
