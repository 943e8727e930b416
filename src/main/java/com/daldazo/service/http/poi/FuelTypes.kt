package com.daldazo.service.http.poi

/**
 * The POI search's fuel type values that one fuel filter of the map stands for.
 */
object FuelTypes {
    val diesel = listOf(
        "diesel",
        "diesel_b100",
        "diesel_b20",
        "diesel_noadd",
        "diesel_empowered",
        "diesel_truck",
    )

    val petrolSuper = listOf(
        "petrol_super95",
        "petrol_super95_noadd",
        "petrol_super95_plus",
    )

    enum class Gas(val value: String) {
        Cng("cng"),
        Lpg("lpg"),
    }
}
