package app.keyexchange.logging

import technology.veltenor.cat.genx.Car2PhoneMode
import technology.veltenor.cat.genx.Reachability

internal class PairingReachabilityPredicate {
    suspend operator fun invoke(input: Pair<Reachability, Car2PhoneMode?>): Boolean {
        val (reachability, car2PhoneMode) = input
        // This is true only for REACHABLE with a non-null mode other than pairingActive, so
        // REACHABLE with a null mode gives false.
        return reachability == Reachability.REACHABLE && car2PhoneMode != null &&
                car2PhoneMode != Car2PhoneMode.pairingActive
    }
}
