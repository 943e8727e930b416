/*
 * Packs six Booleans, unchanged and in argument order, into a ConsentsViewState as a suspending
 * function value. The arguments come in three pairs, each an enabled flag followed by a consented
 * flag. invoke routes them through a new combiner's fields, so the properties of the instance
 * being called keep their false defaults.
 */
package app.ui.compose2

import com.daldazo.ui.profile.settings.consents.ConsentsViewState

class ConsentsStateCombiner :
    suspend (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> ConsentsViewState {

    var isGoogleMapsConsentEnabled = false
    var isGoogleMapsConsented = false
    var isMLKitConsentEnabled = false
    var isMLKitConsented = false
    var isTrackingConsentEnabled = false
    var isTrackingConsented = false

    override suspend fun invoke(
            googleMapsConsentEnabled: Boolean, googleMapsConsented: Boolean,
            mlKitConsentEnabled: Boolean, mlKitConsented: Boolean,
            trackingConsentEnabled: Boolean, trackingConsented: Boolean
    ): ConsentsViewState {

        // Each call works on a fresh instance, leaving this one untouched.
        val combiner = ConsentsStateCombiner()
        combiner.isGoogleMapsConsentEnabled = googleMapsConsentEnabled
        combiner.isGoogleMapsConsented = googleMapsConsented
        combiner.isMLKitConsentEnabled = mlKitConsentEnabled
        combiner.isMLKitConsented = mlKitConsented
        combiner.isTrackingConsentEnabled = trackingConsentEnabled
        combiner.isTrackingConsented = trackingConsented

        // Arguments are positional and all Boolean, so swapping two of them still compiles but
        // mislabels a consent in the view state.
        return ConsentsViewState(combiner.isGoogleMapsConsentEnabled,combiner.isGoogleMapsConsented,combiner.isMLKitConsentEnabled,combiner.isMLKitConsented,combiner.isTrackingConsentEnabled,combiner.isTrackingConsented)
    }
}
