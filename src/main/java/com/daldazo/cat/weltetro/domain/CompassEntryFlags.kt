/*
 * Holds a set of optional yes/no attributes for one entry, covering electric charging, parking
 * layout, fuel types, payment and round-the-clock opening, in a form that kotlinx.serialization
 * can encode and decode.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from decoded input becomes null rather than
 * false, which keeps "not given" apart from an explicit false.
 */
@Serializable
data class CompassEntryFlags(
    val electricAc: Boolean? = null,
    val electricGratis: Boolean? = null,
    val electricHighpowerChargeLvl2: Boolean? = null,
    val electricHighpowerChargeLvl3: Boolean? = null,
    val parkingAngled: Boolean? = null,
    val parkingDisabled: Boolean? = null,
    val parkingParallel: Boolean? = null,
    val parkingPerpendicular: Boolean? = null,
    val lanveZo: Boolean? = null,
    val poi24H: Boolean? = null,
    val poiChargeFast: Boolean? = null,
    val poiCreditCardPayment: Boolean? = null,
    val poiFueltypeAdblue: Boolean? = null,
    val poiFueltypeCng: Boolean? = null,
    val poiFueltypeDiesel: Boolean? = null,
    val poiFueltypeE85: Boolean? = null,
    val poiFueltypeElectric: Boolean? = null,
    val poiFueltypeElectricHighpowerCharge: Boolean? = null,
    val poiFueltypeHydrogen: Boolean? = null,
    val poiFueltypeLpg: Boolean? = null,
    val poiFueltypePetrol: Boolean? = null,
    val poiFueltypePremiumGasoline: Boolean? = null,
    val poiPagRetail: Boolean? = null
)
