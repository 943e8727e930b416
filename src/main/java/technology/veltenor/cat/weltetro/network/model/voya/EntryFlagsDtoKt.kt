/*
 * Maps the network entry flags onto the domain Destination.EntryFlags, passing each flag to the
 * parameter of the same name without conversion.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Named arguments keep each flag bound to its namesake, so reordering the constructor parameters
 * cannot swap values. A field added to EntryFlagsDto is not carried over unless a matching
 * argument is added here, and a new EntryFlags parameter without a default stops this call from
 * compiling.
 */
fun EntryFlagsDto.toEntryFlags(): Destination.EntryFlags =
    Destination.EntryFlags(
        electricAc = electricAc,
        electricGratis = electricGratis,
        electricHighpowerChargeLvl2 = electricHighpowerChargeLvl2,
        electricHighpowerChargeLvl3 = electricHighpowerChargeLvl3,
        parkingAngled = parkingAngled,
        parkingDisabled = parkingDisabled,
        parkingParallel = parkingParallel,
        parkingPerpendicular = parkingPerpendicular,
        lanveZo = lanveZo,
        poi24H = poi24H,
        poiChargeFast = poiChargeFast,
        poiCreditCardPayment = poiCreditCardPayment,
        poiFueltypeAdblue = poiFueltypeAdblue,
        poiFueltypeCng = poiFueltypeCng,
        poiFueltypeDiesel = poiFueltypeDiesel,
        poiFueltypeE85 = poiFueltypeE85,
        poiFueltypeElectric = poiFueltypeElectric,
        poiFueltypeElectricHighpowerCharge = poiFueltypeElectricHighpowerCharge,
        poiFueltypeHydrogen = poiFueltypeHydrogen,
        poiFueltypeLpg = poiFueltypeLpg,
        poiFueltypePetrol = poiFueltypePetrol,
        poiFueltypePremiumGasoline = poiFueltypePremiumGasoline,
        poiPagRetail = poiPagRetail,
        selectedPartner = selectedPartner,
    )
